/*
 * Checks Globals.setIniFile and Globals.save against a real INI file in the temporary home.
 * Sections are named profile:group; setIniFile loads one profile's sections over the current
 * values, and save writes them back under that profile.
 */
package doc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class PreferencesFileTest extends GlobalsTestBase {

	private Path writeIni(String text) throws Exception {
		Path file = home.resolve("preferences.ini");
		Files.writeString(file, text);
		return file;
	}

	@Test
	void loadReadsTheProfileSections() throws Exception {
		// With a null profile, profileName in [Default:] picks Work. Keys are trimmed, comment
		// lines skipped, and the [Default:Startup] value is not applied.
		Path file = writeIni("; comment\n[Default:]\nprofileName=Work\n\n[Default:Startup]\nremotePort=1\n"
				+ "[Work:Startup]\n# comment=ignored\nremotePort = 8123\nremoteHost=\nthemeName=dark\n[Work:Options]\nautoSelect=false\n");
		// The file's empty remoteHost= clears the start value to null, while screenRows, absent
		// from the file, keeps 30.
		Globals.setOptionValue("remoteHost", "startHost");
		Globals.setOptionValue("screenRows", 30);
		Globals.setIniFile(file.toString(), null);
		assertEquals(8123, Globals.getOptionValueInteger("remotePort"));
		assertEquals("dark", Globals.getOptionValueString("themeName"));
		assertFalse(Globals.getOptionValueBoolean("autoSelect"));
		assertNull(Globals.getOptionValueString("remoteHost"));
		assertEquals(30, Globals.getOptionValueInteger("screenRows"));

		// Naming the Default profile loads its remotePort of 1; a missing file then leaves the
		// loaded values alone.
		Globals.setIniFile(file.toString(), "Default");
		assertEquals(1, Globals.getOptionValueInteger("remotePort"));
		Globals.setIniFile(home.resolve("missing.ini").toString(), null);
		assertEquals(1, Globals.getOptionValueInteger("remotePort"));
	}

	@Test
	void loadKeepsStartValuesUnexpanded() throws Exception {
		Path file = writeIni("[Default:Startup]\nremotePort=8123\n");
		Path root = home.resolve("root");
		// Start values with $(...) stay raw through a load: the title keeps its placeholders and
		// no userClientRoot folder is created, expansion happening only on read.
		Globals.setProp("windowTitle=$(host) as $(user)");
		Globals.setProp("userClientRoot=" + root.resolve("$(host)"));
		Globals.setIniFile(file.toString(), null);
		assertEquals("$(host) as $(user)", Globals.getRawOptionValueString("windowTitle", false));
		assertEquals(root.resolve("$(host)").toString(), Globals.getRawOptionValueString("userClientRoot", false));
		assertFalse(Files.exists(root));
		Globals.setOptionValue("remoteHost", "hostA");
		Globals.setOptionValue("remoteUser", "ann");
		assertEquals("hostA as ann", Globals.getOptionValueString("windowTitle"));
	}

	@Test
	void saveWritesForcedValuesAndReadsBack() throws Exception {
		// The file's folder does not exist yet, so save must create it.
		Path file = home.resolve("new").resolve("preferences.ini");
		Globals.setIniFile(file.toString(), "Work");
		// The third argument true marks a value to be written; guiInterface, set without it, and
		// the never-set remoteHost are written empty, and lastPassword not at all.
		Globals.setOptionValue("remotePort", 8123, true);
		Globals.setOptionValue("guiInterface", true);
		Globals.setOptionValue("lastPassword", "secret", true);
		Globals.save("Work");
		String text = Files.readString(file);
		assertTrue(text.contains("[Work:Startup]\n"));
		assertTrue(text.contains("\nremotePort=8123\n"));
		assertTrue(text.contains("\nguiInterface=\n"));
		assertTrue(text.contains("\nremoteHost=\n"));
		assertFalse(text.contains("secret") || text.contains("lastPassword") || text.contains("[Startup]"));

		// Reloading the file replaces the later value 1 with the saved 8123.
		Globals.setOptionValue("remotePort", 1);
		Globals.setIniFile(file.toString(), "Work");
		assertEquals(8123, Globals.getOptionValueInteger("remotePort"));
		// A plain set after a forced one leaves 8123 in the file, while the forced themeName and
		// the unforced autoSelect false are both written.
		Globals.setOptionValue("remotePort", 9000, true);
		Globals.setOptionValue("remotePort", 9001);
		Globals.setOptionValue("themeName", "dark", true);
		Globals.setOptionValue("autoSelect", false);
		Globals.save("Work");
		text = Files.readString(file);
		assertTrue(text.contains("\nremotePort=8123\n"));
		assertTrue(text.contains("\nthemeName=dark\n"));
		assertTrue(text.contains("\nautoSelect=false\n"));
	}
}
