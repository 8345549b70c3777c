/*
 * Pairs a string with its position so sorting by natural String order still tells where each
 * string came from.
 */
package simpleGUI;

//indexed string
public class indexed_string implements Comparable
{
	private String str;
	private int index;

	public indexed_string( String str, int index )
	{
		this.str = str;
		this.index = index;
	}

	public String getstring()
	{
		return str;
	}

	public int getindex()
	{
		return index;
	}


	//order by the string
	@Override
	public int compareTo( Object o )
	{
		return str.compareTo(((indexed_string)o).getstring());
	}
}
