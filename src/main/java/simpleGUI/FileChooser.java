/*
 * Shows a Swing file dialog and records the parent directory and name of the selected file, so
 * getDir and getFilename report the latest choice and chooseFile(message) reopens in that
 * directory.
 */
package simpleGUI;

import java.io.File;

import javax.swing.JFileChooser;

// wraps JFileChooser and remembers the directory and name of the last chosen file
public class FileChooser
{
	private String dir = "";
	private String filename = "";

	public FileChooser()
	{
		dir = "";
		filename = "";
	}
	public FileChooser(String directory)
	{
		dir = directory;
		filename = "";
	}
	
	public String chooseFile()
	{
		JFileChooser fc = new JFileChooser();
		fc.showDialog(fc, "Choose");
		File file = fc.getSelectedFile();
		// With no file selected, null is returned and dir and filename keep their earlier values.
		if( file == null ) return null;
		dir = file.getParent();
		filename = file.getName();

		return file.getAbsolutePath();
	}

	public String chooseFile(String message)
	{
		// Unlike chooseFile(), this starts browsing in dir, and message becomes the dialog's
		// approve-button text.
		JFileChooser fc = new JFileChooser(dir);
		fc.showDialog(fc, message);
		File file = fc.getSelectedFile();
		if( file == null ) return null;
		dir = file.getParent();
		filename = file.getName();

		return file.getAbsolutePath();
	}

	public String getDir()
	{
		return dir;
	}

	public String getFilename()
	{
		return filename;
	}

	public static void main( String args[] ) throws Exception
	{
		FileChooser fc = new FileChooser();
		String file = fc.chooseFile("\\user\\work");
		String dir = fc.getDir();
		String filename = fc.getFilename();

		System.out.println(file);
		System.out.println(dir);
		System.out.println(filename);

		file = fc.chooseFile(dir);
		System.out.println(file);
	}

}
