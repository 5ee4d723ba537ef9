package doc;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 *  Modal preferences editor. It shows one row for each option of Globals.getOptionMapping(),
 *  sets the options the user changed when OK is pressed, and can save them to the INI file.
 */
@SuppressWarnings("serial") public class PropertySheet extends JDialog {

	/** save the options to the INI file when OK is pressed? */
	private final boolean saveOnOk;

	/** option tag of each editor, in row order */
	private final List<String> tags = new ArrayList<String>();

	/** editor of each option, in row order */
	private final List<JComponent> editors = new ArrayList<JComponent>();

	/** value each editor showed when the dialog opened, in row order */
	private final List<Object> startValues = new ArrayList<Object>();

	/**
	 * Build the editor and show it; returns when the dialog is closed
	 * @param saveOnOk if true, save the options to the INI file when OK is pressed
	 * @param owner owner window, may be null
	 */
	public PropertySheet(boolean saveOnOk, Frame owner) {
		// The dialog is modal, so setVisible(true) blocks until dispose and the constructor
		// returns only after the dialog closes.
		super(owner, "Preferences", true);
		this.saveOnOk = saveOnOk;
		// Closing the window acts like Cancel: no option is set.
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		JPanel rows = new JPanel(new GridBagLayout());
		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(2, 4, 2, 4);
		c.anchor = GridBagConstraints.WEST;
		int row = 0;
		for (int i : Globals.getOptionMapping()) {
			String tag = Globals.getOptionTag(i);
			c.gridy = row++;
			c.gridx = 0;
			// Tags starting with '[' are section headings. They span both columns and get no
			// editor, so tags, editors and startValues keep the same index.
			if (tag.charAt(0) == '[') {
				JLabel heading = new JLabel(tag);
				heading.setFont(heading.getFont().deriveFont(Font.BOLD));
				c.gridwidth = 2;
				rows.add(heading, c);
				c.gridwidth = 1;
				continue;
			}
			JLabel label = new JLabel(Globals.getOptionDescription(i));
			label.setToolTipText(tag);
			rows.add(label, c);

			JComponent editor = createEditor(i, tag);
			editor.setToolTipText(tag);
			// A disabled editor is still recorded. Its value cannot change, so applyChanges never
			// sets it.
			editor.setEnabled(Globals.getOptionEditable(i));
			c.gridx = 1;
			rows.add(editor, c);
			tags.add(tag);
			editors.add(editor);
			// The start value is read back from the editor, not from Globals, so applyChanges
			// compares values of the same kind.
			startValues.add(getEditorValue(editor));
		}

		JScrollPane scroller = new JScrollPane(rows);
		scroller.setPreferredSize(new Dimension(rows.getPreferredSize().width + 30, 500));
		scroller.getVerticalScrollBar().setUnitIncrement(16);

		JButton ok = new JButton("OK");
		ok.addActionListener(e -> applyChanges());
		JButton cancel = new JButton("Cancel");
		cancel.addActionListener(e -> dispose());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(ok);
		buttons.add(cancel);

		getContentPane().add(scroller, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// Enter in the dialog presses OK.
		getRootPane().setDefaultButton(ok);
		pack();
		setLocationRelativeTo(owner);
		setVisible(true);
	}

	/** return a check box, a combo box of the option's data list, or a text field for an option **/
	private JComponent createEditor(int idx, String tag) {
		// Boolean options always get a check box, even when they have a data list.
		if (Globals.getOptionDataType(idx) == Boolean.class)
			return new JCheckBox("", Globals.getOptionValueBoolean(tag));

		if (Globals.getOptionDataList(idx) != null) {
			JComboBox<String> combo = new JComboBox<String>((String[]) Globals.getOptionDataList(idx));
			// Editors show the raw, unexpanded value, or the default when unset, so $(...)
			// references survive an edit.
			combo.setSelectedItem(Globals.getRawOptionValueListString(tag, true));
			return combo;
		}
		return new JTextField(Globals.getRawOptionValueString(tag, true), 25);
	}

	/** return the value an editor shows **/
	private static Object getEditorValue(JComponent editor) {
		if (editor instanceof JCheckBox)
			return ((JCheckBox) editor).isSelected();
		if (editor instanceof JComboBox)
			return ((JComboBox<?>) editor).getSelectedItem();
		return ((JTextField) editor).getText();
	}

	/** set the options whose editors were changed, save them if asked to, and close **/
	private void applyChanges() {
		for (int i = 0; i < editors.size(); i++) {
			JComponent editor = editors.get(i);
			Object value = getEditorValue(editor);
			// Only rows the user changed are set, so a default shown in an untouched row is not
			// stored as a value.
			if (Objects.equals(value, startValues.get(i)))
				continue;
			if (editor instanceof JCheckBox)
				Globals.setOptionValue(tags.get(i), ((Boolean) value).booleanValue(), true);
			else if (editor instanceof JComboBox)
				Globals.setOptionListValue(tags.get(i), (String) value, true);
			else
				Globals.setOptionValue(tags.get(i), (String) value, true);
		}
		// profileName is read at OK time and picks the profile sections written.
		if (saveOnOk)
			Globals.save(Globals.getOptionValueString("profileName"));
		dispose();
	}
}
