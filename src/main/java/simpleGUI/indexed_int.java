/*
 * Pairs an int with its position so an array can be sorted by value while each entry keeps its
 * original index.
 */
package simpleGUI;

//indexed integer
public class indexed_int implements Comparable
{
	private int num;
	private int index;

	public indexed_int( int num, int index )
	{
		this.num = num;
		this.index = index;
	}

	public int getnum()
	{
		return num;
	}

	public int getindex()
	{
		return index;
	}


	//order by num
	@Override
	public int compareTo( Object o )
	{
		return num - ((indexed_int)o).getnum();
	}
}
