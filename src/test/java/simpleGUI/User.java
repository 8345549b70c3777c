package simpleGUI;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

//acts as the user on the dialogs a test opens: waits for each dialog to
//open, then takes its step on the event thread
class User
{
	interface Step
	{
		void on(Window dialog);
	}

	//the windows opened, once the event thread has set them up
	private static final BlockingQueue<Window> opened = new LinkedBlockingQueue<Window>();
	static
	{
		// sees every window the program opens; WINDOW_OPENED comes once the window is shown
		Toolkit.getDefaultToolkit().addAWTEventListener(e ->
		{
			if( e.getID() == WindowEvent.WINDOW_OPENED )
				opened.add((Window)e.getSource());
		}, AWTEvent.WINDOW_EVENT_MASK);
	}

	private static Thread thread;
	private static Throwable failure;

	//each step acts on the next dialog opened, in turn
	static void will(final Step... steps)
	{
		// drops windows left from earlier tests, so the steps match only dialogs opened from now
		// on
		opened.clear();
		thread = new Thread(() ->
		{
			for( Step step : steps )
			{
				Window dialog = null;
				try
				{
					// blocks until the test, itself blocked in a modal dialog, opens the next one
					final Window w = dialog = opened.take();
					// Swing components are touched only on the event thread; an exception from the
					// step arrives wrapped and is caught below
					SwingUtilities.invokeAndWait(() -> step.on(w));
				}
				catch( Throwable e )
				{
					//close the dialog so that the test goes on and fails
					failure = e;
					if( dialog != null )
						dialog.dispose();
					// the later steps are not taken
					return;
				}
			}
		});
		thread.start();
	}

	//after the dialogs: throws what went wrong in a step since the last check
	static void check() throws Throwable
	{
		// waits for every step; hangs if the test opens fewer dialogs than steps
		thread.join();
		Throwable f = failure;
		failure = null;
		if( f != null )
			throw f;
	}

	//the first component of that type in c, with that text unless text is null
	static <T extends Component> T find(Container c, Class<T> type, String text)
	{
		for( Component k : c.getComponents() )
		{
			// text comes only from buttons and labels, so other components never match a non-null
			// text
			String t = k instanceof AbstractButton ? ((AbstractButton)k).getText()
				: k instanceof JLabel ? ((JLabel)k).getText() : null;
			// depth-first, so a match in an earlier container wins
			if( type.isInstance(k) && (text == null || text.equals(t)) )
				return type.cast(k);
			if( k instanceof Container )
			{
				T found = find((Container)k, type, text);
				if( found != null )
					return found;
			}
		}
		return null;
	}

	//presses the button with that text
	static void press(Container c, String text)
	{
		// with no such button, find returns null and this throws, which will() records as the
		// failure
		find(c, JButton.class, text).doClick();
	}
}
