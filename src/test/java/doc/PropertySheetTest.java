/*
 * Drives the modal preferences dialog from a test thread. runEditor opens it through a Globals
 * launcher on its own thread, since the launch returns only when the dialog closes, finds the
 * showing dialog, edits it and clicks a button on the event thread, then checks that the launcher
 * returned. Editors are found by their tooltip, which PropertySheet sets to the option tag.
 */
package doc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.Consumer;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class PropertySheetTest extends GlobalsTestBase {

	/** Opens the editor in a thread, lets edit change it on the event thread, then clicks the button. */
	private void runEditor(Runnable launch, Consumer<JDialog> edit, String button) throws Exception {
		// The launch blocks until the dialog closes, so it cannot run on the test thread.
		Thread editor = new Thread(launch);
		editor.start();
		JDialog dialog = null;
		// Polls up to 200 times 50 ms for any showing JDialog.
		for (int i = 0; i < 200 && dialog == null; i++) {
			Thread.sleep(50);
			for (Window window : Window.getWindows())
				if (window instanceof JDialog && window.isShowing())
					dialog = (JDialog) window;
		}
		assertNotNull(dialog);
		JDialog shown = dialog;
		// Swing components are read and changed only on the event thread; invokeAndWait returns
		// after the click has run.
		SwingUtilities.invokeAndWait(() -> {
			assertEquals("Preferences", shown.getTitle());
			edit.accept(shown);
			((AbstractButton) find(shown, button)).doClick();
		});
		// The click must have closed the dialog, or the launcher thread is still alive after 10
		// seconds.
		editor.join(10000);
		assertFalse(editor.isAlive());
	}

	/** Returns the editor whose tooltip is this tag, or the button with this text. */
	private static Component find(Container container, String name) {
		// Depth-first search through nested containers; check boxes are AbstractButtons with empty
		// text, so they match by tooltip like other editors.
		for (Component child : container.getComponents()) {
			if (child instanceof JTextField || child instanceof JComboBox || child instanceof AbstractButton) {
				JComponent editor = (JComponent) child;
				if (name.equals(editor.getToolTipText()) || (editor instanceof AbstractButton && name.equals(((AbstractButton) editor).getText())))
					return editor;
			}
			Component found = (child instanceof Container) ? find((Container) child, name) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	@Test
	void okSetsChangedOptionsAndSavesThem() throws Exception {
		Path file = home.resolve("preferences.ini");
		Globals.setIniFile(file.toString(), "Work");
		Globals.setOptionValue("profileName", "Work");
		Globals.setOptionValue("remotePort", 8123);
		// Only edited rows are set; remotePort keeps its shown 8123 and is written empty, while
		// the changed rows are saved under [Work:Options].
		runEditor(Globals::launchEditor, dialog -> {
			assertEquals("8123", ((JTextField) find(dialog, "remotePort")).getText());
			// The title is shown raw, with its placeholders unexpanded.
			assertEquals("APPX - $(host):$(port)", ((JTextField) find(dialog, "windowTitle")).getText());
			assertEquals("Fatal", ((JComboBox<?>) find(dialog, "debugNotifyLevel")).getSelectedItem());
			((AbstractButton) find(dialog, "showGridlines")).doClick();
			((JTextField) find(dialog, "themeName")).setText("dark");
			((JComboBox<?>) find(dialog, "toolbarStyle")).setSelectedItem("Both");
		}, "OK");
		assertTrue(Globals.getOptionValueBoolean("showGridlines"));
		assertEquals("dark", Globals.getOptionValueString("themeName"));
		assertEquals("Both", Globals.getOptionValueString("toolbarStyle"));
		String text = Files.readString(file);
		assertTrue(text.contains("[Work:Options]\n"));
		assertTrue(text.contains("\nshowGridlines=true\n"));
		assertTrue(text.contains("\nthemeName=dark\n"));
		assertTrue(text.contains("\nremotePort=\n"));
	}

	@Test
	void noSaveAndCancelWriteNothing() throws Exception {
		Path file = home.resolve("preferences.ini");
		Globals.setIniFile(file.toString(), null);
		// launchEditorNoSave sets the edited value without saving, and Cancel drops its edit, so
		// no file is ever written.
		runEditor(Globals::launchEditorNoSave, dialog -> ((JTextField) find(dialog, "themeName")).setText("dark"), "OK");
		assertEquals("dark", Globals.getOptionValueString("themeName"));
		runEditor(Globals::launchEditor, dialog -> ((JTextField) find(dialog, "themeName")).setText("light"), "Cancel");
		assertEquals("dark", Globals.getOptionValueString("themeName"));
		assertFalse(Files.exists(file));
	}

	@Test
	void connectedViewDisablesRuntimeLockedEditors() throws Exception {
		// A connected view disables locked editors such as remoteHost, while guiInterface stays
		// enabled.
		view.CharView.currentView = new view.CharView();
		view.CharView.currentView.setConnected(true);
		runEditor(Globals::launchEditorNoSave, dialog -> {
			assertFalse(find(dialog, "remoteHost").isEnabled());
			assertTrue(find(dialog, "guiInterface").isEnabled());
		}, "Cancel");
	}
}
