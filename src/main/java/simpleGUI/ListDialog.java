package simpleGUI;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

//a modal dialog to choose one or several strings from a list
public class ListDialog
{
	//shows the list with initialindices selected, placed relative to
	//locationcomp. returns the indices selected when OK is pressed,
	//initialindices if the dialog is cancelled or closed.
	public static int[] showDialog(Component framecomp, Component locationcomp,
		String title, String labeltext, String options[],
		int initialindices[], String longest)
	{
		// modal, so setVisible(true) below blocks until OK, Cancel or closing disposes the dialog;
		// only then is chosen[0] read
		final JDialog dialog = new JDialog(
			JOptionPane.getFrameForComponent(framecomp), title, true);
		final JList list = new JList(options);
		// a one-element array lets the OK listener replace the result; it starts as
		// initialindices, so Cancel and closing return them unchanged
		final int chosen[][] = {initialindices};

		list.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		//every cell as wide as the longest string
		list.setPrototypeCellValue(longest);
		// set before the dialog is shown, so the defaults appear selected
		list.setSelectedIndices(initialindices);

		JButton ok = new JButton("OK");
		ok.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				chosen[0] = list.getSelectedIndices();
				dialog.dispose();
			}
		});
		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				dialog.dispose();
			}
		});

		JPanel buttons = new JPanel();
		buttons.add(ok);
		buttons.add(cancel);
		dialog.add(new JLabel(labeltext), BorderLayout.NORTH);
		dialog.add(new JScrollPane(list), BorderLayout.CENTER);
		dialog.add(buttons, BorderLayout.SOUTH);
		// Enter presses OK
		dialog.getRootPane().setDefaultButton(ok);
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		dialog.pack();
		// after pack, so the final size is used for placing
		dialog.setLocationRelativeTo(locationcomp);
		dialog.setVisible(true);

		return chosen[0];
	}
}
