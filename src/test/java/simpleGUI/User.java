package simpleGUI;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

//acts as the user on the dialogs a test opens: waits for each dialog to
//show, then takes its step on the event thread
class User
{
	interface Step
	{
		void on(Window dialog);
	}

	private static Thread thread;
	private static Throwable failure;

	//each step acts on the next dialog shown, in turn
	static void will(final Step... steps)
	{
		thread = new Thread()
		{
			public void run()
			{
				for( final Step step : steps )
				{
					final Window dialog = showing();
					try
					{
						SwingUtilities.invokeAndWait(new Runnable()
						{
							public void run()
							{
								step.on(dialog);
							}
						});
						while( dialog.isShowing() )
							Thread.sleep(10);
					}
					catch( Throwable e )
					{
						//close the dialog so that the test goes on and fails
						failure = e;
						dialog.dispose();
						return;
					}
				}
			}
		};
		thread.start();
	}

	//after the dialogs: throws what went wrong in a step since the last check
	static void check() throws Throwable
	{
		thread.join();
		Throwable f = failure;
		failure = null;
		if( f != null )
			throw f;
	}

	private static Window showing()
	{
		while( true )
		{
			for( Window w : Window.getWindows() )
				if( w instanceof java.awt.Dialog && w.isShowing() )
					return w;
			try
			{
				Thread.sleep(10);
			}
			catch( InterruptedException e )
			{
				return null;
			}
		}
	}

	//the first component of that type in c, with that text unless text is null
	static <T extends Component> T find(Container c, Class<T> type, String text)
	{
		for( Component k : c.getComponents() )
		{
			String t = k instanceof AbstractButton ? ((AbstractButton)k).getText()
				: k instanceof JLabel ? ((JLabel)k).getText() : null;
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
		find(c, JButton.class, text).doClick();
	}
}
