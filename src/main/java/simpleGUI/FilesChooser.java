/*
 * Lets the user pick several files in one Swing dialog and returns their absolute paths, while
 * keeping the directory of the first pick and the bare names in the same order for getDir and
 * getFilenames. chooseFiles(message) opens in that remembered directory, so a second call
 * continues where the first ended.
 */
package simpleGUI;

import java.io.File;

import javax.swing.JFileChooser;

// wraps JFileChooser with multi-selection and remembers the directory and names of the last chosen files
public class FilesChooser
{
	private String dir = "";
	private String[] filenames = new String[0];

	public FilesChooser()
	{
		dir = "";
		filenames = new String[0];
	}
	public FilesChooser(String directory)
	{
		dir = directory;
		filenames = new String[0];
	}
	
	public String[] chooseFiles()
	{
		JFileChooser fc = new JFileChooser();
		fc.setMultiSelectionEnabled( true );
		fc.showDialog(fc, "Choose");
		File selected[] = fc.getSelectedFiles();
		// dir changes only when at least one file was picked; an empty pick keeps the old
		// directory but still resets filenames to an empty array and returns an empty array.
		if( selected.length > 0 ) dir = selected[0].getParent();

		int nfile = selected.length;
		filenames = new String[nfile];
		String files[] = new String[nfile];
		// files[i] and filenames[i] describe the same file, so the two arrays can be walked with
		// one index, as main does.
		for( int i = 0; i < nfile; i++ )
		{
			files[i] = selected[i].getAbsolutePath();
			filenames[i] = selected[i].getName();
		}

		return files;
	}

	public String[] chooseFiles(String message)
	{
		JFileChooser fc = new JFileChooser(dir);
		fc.setMultiSelectionEnabled( true );
		fc.showDialog(fc, message);
		File selected[] = fc.getSelectedFiles();
		if( selected.length > 0 ) dir = selected[0].getParent();

		int nfile = selected.length;
		filenames = new String[nfile];
		String files[] = new String[nfile];
		for( int i = 0; i < nfile; i++ )
		{
			files[i] = selected[i].getAbsolutePath();
			filenames[i] = selected[i].getName();
		}

		return files;
	}

	public String getDir()
	{
		return dir;
	}

	public String[] getFilenames()
	{
		return filenames;
	}

	public static void main( String args[] ) throws Exception
	{
		FilesChooser fc = new FilesChooser();
		String file[] = fc.chooseFiles("\\user\\work");
		String dir = fc.getDir();
		String filename[] = fc.getFilenames();

		int nfile = file.length;
		for( int i = 0; i < nfile; i++ )
		{
			System.out.println(file[i]);
			System.out.println(dir);
			System.out.println(filename[i]);
		}

		file = fc.chooseFiles(dir);
		nfile = file.length;
		for( int i = 0; i < nfile; i++ )
			System.out.println(file[i]);
	}

}
