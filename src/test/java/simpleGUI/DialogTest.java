/*
 * Tests the static Dialog helpers the same way: User.will queues one step per dialog, in order,
 * and each Dialog call blocks until its step presses a button. User.check at the end rethrows any
 * failure inside a step. For getInt and getDouble, several steps go to one call, because input
 * that does not parse, or a Cancel, is expected to bring up another dialog rather than return.
 */
package simpleGUI;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;

import org.junit.Test;

public class DialogTest
{
	private static User.Step type(final String text)
	{
		// finds the first text field in the dialog, replaces its text and accepts.
		return w -> { User.find(w, JTextField.class, null).setText(text); User.press(w, "OK"); };
	}

	@Test
	public void yesNo() throws Throwable
	{
		// will is called before each Dialog call, since will clears the queue of opened windows
		// and could otherwise drop the dialog's open event.
		User.will(w -> User.press(w, "Yes"));
		assertTrue(Dialog.yesNo("Go on?"));
		User.will(w -> User.press(w, "No"));
		assertFalse(Dialog.yesNo("Go on?", true));
		User.check();
	}

	@Test
	public void chooseOneButton() throws Throwable
	{
		User.will(w -> User.press(w, "c"));
		// the result is expected to be the index of the pressed button's label in the options,
		// here 2 for "c".
		assertEquals(2, Dialog.chooseOneButton("Which?", new String[] {"a", "b", "c"}, 0));
		User.check();
	}

	@Test
	public void chooseOneMenu() throws Throwable
	{
		String items[] = {"red", "green", "blue"};
		User.will(w -> { User.find(w, JComboBox.class, null).setSelectedIndex(2); User.press(w, "OK"); });
		assertEquals(2, Dialog.chooseOneMenu("Colour?", items));
		//cancelled: no item
		User.will(w -> User.press(w, "Cancel"));
		assertEquals(-1, Dialog.chooseOneMenu("Colour?", items));
		User.check();
	}

	@Test
	public void getString() throws Throwable
	{
		User.will(type("hello"));
		assertEquals("hello", Dialog.getString("Name?"));
		final String offered[] = new String[1];
		// reads the field without changing it, so that the default passed to getString is shown to
		// be pre-filled.
		User.will(w -> { offered[0] = User.find(w, JTextField.class, null).getText(); User.press(w, "OK"); });
		assertEquals("Bob", Dialog.getString("Name?", "Bob"));
		assertEquals("Bob", offered[0]);
		User.check();
	}

	@Test
	public void getIntAsksUntilItParses() throws Throwable
	{
		User.will(type(""), type("abc"), type("42"));
		assertEquals(42, Dialog.getInt("How many?"));
		// "1.5" is not an int, so a second dialog follows; accepting it without typing is expected
		// to return the default 7.
		User.will(type("1.5"), w -> User.press(w, "OK"));
		assertEquals(7, Dialog.getInt("How many?", 7));
		User.check();
	}

	@Test
	public void getDoubleAsksUntilItParses() throws Throwable
	{
		// Cancel does not end getDouble here; the third dialog supplies 2.5.
		User.will(type("abc"), w -> User.press(w, "Cancel"), type("2.5"));
		assertEquals(2.5, Dialog.getDouble("How much?"), 0);
		User.will(type(""), w -> User.press(w, "OK"));
		assertEquals(1.5, Dialog.getDouble("How much?", 1.5), 0);
		User.check();
	}

	@Test
	public void showMessage() throws Throwable
	{
		final Object shown[] = new Object[3];
		// the step gets a Window, so the title is read through a cast to the AWT Dialog; results
		// are kept in shown and checked only after User.check.
		User.will(w -> { shown[0] = User.find(w, JLabel.class, "Saved."); User.press(w, "OK"); },
			w -> { shown[1] = ((java.awt.Dialog)w).getTitle(); shown[2] = User.find(w, JLabel.class, "Done."); User.press(w, "OK"); });
		Dialog.showMessage("Saved.");
		Dialog.showMessage("Report", "Done.");
		User.check();
		assertNotNull(shown[0]);
		assertEquals("Report", shown[1]);
		assertNotNull(shown[2]);
	}

	@Test
	public void chooseList() throws Throwable
	{
		String names[] = {"1", "2", "3", "44444"};
		final int preselected[][] = new int[1][];
		// the selection seen on opening is recorded before being replaced with 1 and 3.
		User.will(w -> { JList list = User.find(w, JList.class, null);
			preselected[0] = list.getSelectedIndices();
			list.setSelectedIndices(new int[] {1, 3});
			User.press(w, "OK"); });
		assertArrayEquals(new int[] {1, 3}, Dialog.chooseList(names, new int[] {0, 2}));
		assertArrayEquals(new int[] {0, 2}, preselected[0]);
		//cancelled: the defaults come back
		User.will(w -> { User.find(w, JList.class, null).setSelectedIndex(3); User.press(w, "Cancel"); });
		assertArrayEquals(new int[] {0, 2}, Dialog.chooseList(names, new int[] {0, 2}));
		User.check();
	}
}
