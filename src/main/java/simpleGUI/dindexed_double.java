package simpleGUI;

//double indexed double
public class dindexed_double implements Comparable
{
	/**
	 * index is a double so it can also carry a tied rank such as 2.5.
	 */
	private double num;
	private double index;

	public dindexed_double( double num, double index )
	{
		this.num = num;
		this.index = index;
	}

	public double getnum()
	{
		return num;
	}

	public double getindex()
	{
		return index;
	}


	//order by num, differences within 1e-15 count as equal
	@Override
	public int compareTo( Object o )
	{
		// Differences within 1e-15 compare equal; the ranking code uses a wider 1e-7 tie test.
		double diff = num - ((dindexed_double)o).getnum();
		if( diff > 1e-15 )
			return 1;
		else if( diff < -1e-15 )
			return -1;

		return 0;
	}
}
