package simpleGUI;

//indexed double
public class indexed_double implements Comparable
{
	private double num;
	/**
	 * index is the position in the source array; rank_sum_test tells the groups apart with it.
	 */
	private int index;

	public indexed_double( double num, int index )
	{
		this.num = num;
		this.index = index;
	}

	public double getnum()
	{
		return num;
	}

	public int getindex()
	{
		return index;
	}


	//order by num, differences within 1e-15 count as equal
	@Override
	public int compareTo( Object o )
	{
		// Differences within 1e-15 compare equal, so such values keep their relative order under
		// Arrays.sort.
		double diff = num - ((indexed_double)o).getnum();
		if( diff > 1e-15 )
			return 1;
		else if( diff < -1e-15 )
			return -1;

		return 0;
	}
}
