/*
 * Tests the file choosers by scripting the user with User: each test queues three steps (pick,
 * pick again, cancel) for three successive chooser dialogs, then makes the matching calls on one
 * chooser object. That one object carries the directory and names from call to call. The second
 * pick records the folder its dialog opened in, so the test can tell whether the folder of the
 * first pick was carried over.
 */
package simpleGUI;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import javax.swing.JFileChooser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChooserTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	//picks the files in the chooser, after noting the folder it opened in
	private static User.Step pick(final File files[], final File opened[])
	{
		// the directory is read before the files are set, so it shows where the dialog opened and
		// not where the selection leads; opened is an array so the lambda can write a result back
		// to the test.
		return w -> { JFileChooser fc = User.find(w, JFileChooser.class, null);
			opened[0] = fc.getCurrentDirectory(); fc.setSelectedFiles(files); fc.approveSelection(); };
	}

	private static User.Step cancel()
	{
		return w -> User.find(w, JFileChooser.class, null).cancelSelection();
	}

	@Test
	public void chooseFileRemembersDirAndName() throws Throwable
	{
		File a = folder.newFile("a.txt");
		File opened[] = new File[1];
		// the first pick gets a throwaway array because only the folder of the second dialog is
		// checked; steps must be queued before the first chooseFile call, as each call blocks
		// until its dialog is closed.
		User.will(pick(new File[] {a}, new File[1]), pick(new File[] {a}, opened), cancel());
		FileChooser chooser = new FileChooser();
		assertEquals(a.getAbsolutePath(), chooser.chooseFile());
		assertEquals(folder.getRoot().getPath(), chooser.getDir());
		assertEquals("a.txt", chooser.getFilename());
		//the second opens in the folder of the first
		assertEquals(a.getAbsolutePath(), chooser.chooseFile("Open"));
		//cancelled: no file, the last one is kept
		assertNull(chooser.chooseFile("Open"));
		assertEquals("a.txt", chooser.getFilename());
		// joining the step thread here also makes its write to opened[0] visible to the test
		// thread before the next line reads it.
		User.check();
		assertEquals(folder.getRoot(), opened[0]);
	}

	@Test
	public void chooseFilesRemembersDirAndNames() throws Throwable
	{
		File picked[] = {folder.newFile("a.txt"), folder.newFile("b.txt")};
		File opened[] = new File[1];
		User.will(pick(picked, new File[1]), pick(picked, opened), cancel());
		FilesChooser chooser = new FilesChooser();
		String paths[] = {picked[0].getAbsolutePath(), picked[1].getAbsolutePath()};
		assertArrayEquals(paths, chooser.chooseFiles());
		assertEquals(folder.getRoot().getPath(), chooser.getDir());
		assertArrayEquals(new String[] {"a.txt", "b.txt"}, chooser.getFilenames());
		assertArrayEquals(paths, chooser.chooseFiles("Open"));
		//cancelled: no files, in the same folder
		assertArrayEquals(new String[0], chooser.chooseFiles("Open"));
		assertEquals(folder.getRoot().getPath(), chooser.getDir());
		User.check();
		assertEquals(folder.getRoot(), opened[0]);
	}
}
