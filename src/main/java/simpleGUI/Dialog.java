package simpleGUI;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

//used to pop up some simple dialogs for choosing one button
// or input a String.

public class Dialog
{
	//y/n dialogue
	public static boolean yesNo(String question)
	{
		// Button 0 is "Yes", so the returned index lines up with JOptionPane.YES_OPTION (0).
		String options[] = {"Yes", "No"};

		int n = JOptionPane.showOptionDialog(null, question,
				"Yes or No",
				JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE,
				null, options, options[0]);

		// Closing the dialog gives CLOSED_OPTION (-1), which counts as No.
		if (n==JOptionPane.YES_OPTION)
			return true;
		else
			return false;
	}

	//y/n dialogue with default answer
	public static boolean yesNo(String question, boolean defaultyes)
	{
		String options[] = {"Yes", "No"};

		// Index 1 preselects "No" unless defaultyes asks for "Yes".
		int initial = 1;
		if( defaultyes ) initial = 0;
		int n = JOptionPane.showOptionDialog(null, question,
				"Yes or No",
				JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE,
				null, options, options[initial]);

		if (n==JOptionPane.YES_OPTION)
			return true;
		else
			return false;
	}

	//choose one of the buttons given in options, options[defaultchoice]
	//is preselected. Returns the index of the button pressed, or
	//JOptionPane.CLOSED_OPTION (-1) if the dialog was closed.
	public static int chooseOneButton(String question, String options[],
		int defaultchoice)
	{
		// defaultchoice must be a valid index into options, or the array access throws before the
		// dialog shows.
		int n = JOptionPane.showOptionDialog(null, question,
				"Choose one",
				JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE,
				null, options, options[defaultchoice]);

		return n;
	}

	//choose one string from a list, return the index of the
	//chosen guy.
	public static int chooseOneMenu(String question, String[] possibilities)
	{
		// possibilities must hold at least one entry, and its first entry is preselected. Cancel
		// returns null, which falls through to -1; with duplicate entries the first match wins.
		String s = (String)JOptionPane.showInputDialog(null,question,
			"Choose one",
			JOptionPane.PLAIN_MESSAGE,
			null, possibilities, possibilities[0]);

		//the string the user chose, now need to convert
		//it to an integer
		for( int i=0; i<possibilities.length; i++ )
			if( s != null && s.equals(possibilities[i]) ) return i;

		//if something is wrong return -1
		return -1;
	}

	//input a string
	public static String getString(String question)
	{
        // Returns null when the dialog is cancelled.
        String s = (String)JOptionPane.showInputDialog(null,question,
            "Input a string",JOptionPane.PLAIN_MESSAGE,null,null,null);
        return s;
	}
	public static String getString(String question, String defaultstring)
	{
        String s = (String)JOptionPane.showInputDialog(null,question,
            "Input a string",JOptionPane.PLAIN_MESSAGE,
			null,null,defaultstring);
        return s;
	}

	//input an integer, won't stop popping until an integer input is given
	public static int getInt(String question)
	{
		boolean notyet = true;
		int input = -1;
		while(notyet)
		{
        	// Cancel yields null, which isInteger rejects, so the only way out of this loop is a
        	// valid integer.
        	String s = (String)JOptionPane.showInputDialog(null,question,
        		"Input an integer", JOptionPane.PLAIN_MESSAGE,null,null,null);
			if( isInteger(s) )
			{
				input = Integer.parseInt(s);
				notyet = false;
			}
		}

		return input;
	}
	public static int getInt(String question, int defaultint)
	{
		boolean notyet = true;
		int input = -1;
		while(notyet)
		{
        	// The int is boxed and shown as the initial text.
        	String s = (String)JOptionPane.showInputDialog(null,question,
            	"Input an integer",
				JOptionPane.PLAIN_MESSAGE,null,null,defaultint);
			if( isInteger(s) )
			{
				input = Integer.parseInt(s);
				notyet = false;
			}
		}

		return input;
	}

	//input a float number, won't stop popping until a float is given
	public static double getDouble(String question)
	{
		boolean notyet = true;
		double input = -1;

		while(notyet)
		{
        	// As in getInt, cancelling asks again instead of returning.
        	String s = (String)JOptionPane.showInputDialog(null,question,
        		"Input a real number", JOptionPane.PLAIN_MESSAGE,
				null,null,null);
			if( isDouble(s) )
			{
				input = Double.parseDouble(s);
				notyet = false;
			}
		}

		return input;
	}
	public static double getDouble(String question, double defaultdouble)
	{
		boolean notyet = true;
		double input = -1;
		while(notyet)
		{
        	String s = (String)JOptionPane.showInputDialog(null,question,
            	"Input a real number",
				JOptionPane.PLAIN_MESSAGE,
				null,null,defaultdouble);
			if( isDouble(s) )
			{
				input = Double.parseDouble(s);
				notyet = false;
			}
		}

		return input;
	}

	//showMessage
	public static void showMessage(String message)
	{
		JOptionPane.showMessageDialog
			(null, message);
	}
	public static void showMessage(String title, String message)
	{
		JOptionPane.showMessageDialog
			(null, message, title, JOptionPane.INFORMATION_MESSAGE);
	}

	//lets the user choose from a list of strings, multiple or single options.
	//returns a list of int, which is the index of options chosen.
	//can set default to be some indices.
	public static int[] chooseList(String names[], int initialindices[])
	{
		JFrame frame = null;
		JButton button = new JButton();
		String max = "";

		// max ends as the longest name, the first one on ties; every entry must be non-null.
		for( String name:names )
			if( max.length() < name.length() )
				max = name;

		return ListDialog.showDialog(frame, button, null, 
			"Choose from the list:", names, initialindices, max);
	}

	public static void main(String args[]) throws Exception
	{
		//test chooseList
		String list[] = {"1","2","3","44444444444444444444444444444444444444444444444444"};
		int ini[] = {0,2};
		// Each returned value is an index into list.
		int test[] = chooseList(list, ini);

		for( int i = 0; i < test.length; i++ )
			System.out.println(list[test[i]]);
	}

	
	//two static helper functions
	private static boolean isDouble(String s)
	{
		try
		{
			// Double.parseDouble throws NullPointerException on null, unlike Integer.parseInt, so
			// both are caught.
			Double.parseDouble(s);
			return true;
		}
		catch( NumberFormatException nfe ){}
		catch( NullPointerException npe ){}

		return false;
	}
	
	private static boolean isInteger(String s)
	{
		try
		{
			// A null s raises NumberFormatException here, so null gives false.
			Integer.parseInt(s);
			return true;
		}
		catch( NumberFormatException nfe ){}

		return false;
	}
}
