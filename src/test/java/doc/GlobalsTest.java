/*
 * Exercises the option table of Globals through its static API: typed set and get by tag, rejected
 * input, $(...) expansion, quoted string parsing, the debug mask, the option mapping and
 * editability, display and toolbar sizes, and small helpers. Each test starts from the state
 * GlobalsTestBase leaves, with every option value cleared and userHome in a temporary folder, so
 * values read before any set are the table's defaults.
 */
package doc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.io.File;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import debug.AppxDebug;
import view.CharView;

class GlobalsTest extends GlobalsTestBase {

	@Test
	void typedOptionsAreSetAndReadByTag() {
		// 14 is the default read back after the clear; the string "20" is parsed, then seen alike
		// through the integer, string and float views.
		assertEquals(14, Globals.getOptionValueInteger("initialFontSize"));
		Globals.setOptionValue("initialFontSize", "20");
		assertEquals(20, Globals.getOptionValueInteger("initialFontSize"));
		assertEquals("20", Globals.getOptionValueString("initialFontSize"));
		assertEquals(20f, Globals.getOptionValueFloat("initialFontSize"));

		// A float is read as an int by truncation, 1.5 giving 1, while the string view keeps
		// "1.5"; an int 0 reads as boolean false.
		Globals.setOptionValue("screenAspect", 1.5f);
		assertEquals(1, Globals.getOptionValueInteger("screenAspect"));
		assertEquals("1.5", Globals.getOptionValueString("screenAspect"));
		Globals.setOptionValue("autoSelect", 0);
		assertFalse(Globals.getOptionValueBoolean("autoSelect"));

		// setProp splits only at the first '=', so the value keeps its own '='.
		Globals.setProp("windowTitle=a=b");
		assertEquals("a=b", Globals.getOptionValueString("windowTitle"));
		// An empty value clears the option to null; asked with defaults, the raw read falls back
		// to the default title, still unexpanded.
		Globals.setProp("windowTitle=");
		assertNull(Globals.getRawOptionValueString("windowTitle", false));
		assertEquals("APPX - $(host):$(port)", Globals.getRawOptionValueString("windowTitle", true));

		// A list option stores the item's index: "Warning" is entry 4 of AppxDebug.severityText,
		// counting Trace as 0.
		Globals.setOptionListValue("debugLogLevel", "Warning", false);
		assertEquals(4, Globals.getOptionValueInteger("debugLogLevel"));
		assertEquals("Warning", Globals.getOptionValueListString("debugLogLevel", true, true));
		assertEquals("Fatal", Globals.getOptionValueListString("debugNotifyLevel", true, true));
	}

	@Test
	void badValuesAndUnknownTagsAreLoggedNotThrown() {
		// An unparsable "big" or an item not in the list leaves the previous value in place rather
		// than throwing.
		Globals.setOptionValue("initialFontSize", "20");
		Globals.setOptionValue("initialFontSize", "big");
		assertEquals(20, Globals.getOptionValueInteger("initialFontSize"));
		Globals.setOptionListValue("debugLogLevel", "Error", false);
		Globals.setOptionListValue("debugLogLevel", "Loud", false);
		assertEquals("Error", Globals.getOptionValueListString("debugLogLevel", true, true));

		// Unknown tags and a property without '=' are absorbed; reads of an unknown tag give null,
		// 0 and not editable.
		Globals.setOptionValue("noSuchTag", "x");
		Globals.setProp("noEquals");
		assertNull(Globals.getOptionValueString("noSuchTag"));
		assertEquals(0, Globals.getOptionValueInteger("noSuchTag"));
		assertFalse(Globals.getOptionEditable("noSuchTag"));
	}

	@Test
	void expandAppxStringResolvesChainsAliasesAndProperties() {
		// tokenCachePath expands to userHome/.appx/cache/host/port/Token, and reading it is
		// expected to create that folder.
		Globals.setOptionValue("remoteHost", "hostA");
		Globals.setOptionValue("remotePort", 8123);
		String cache = home + File.separator + ".appx" + File.separator + "cache" + File.separator + "hostA" + File.separator + "8123";
		assertEquals(cache + File.separator + "Token", Globals.getOptionValueString("tokenCachePath"));
		assertTrue(new File(cache + File.separator + "Token").isDirectory());
		assertEquals("hostA:8123", Globals.expandAppxString("$(host):$(port)", false));

		// With lastTab set to Local, $(host) resolves to localhost while $(port) still gives the
		// remote port.
		Globals.setOptionValue("lastTab", "Local");
		assertEquals("localhost:8123", Globals.expandAppxString("$(host):$(port)", false));

		// $(now) yields 16 digits and $(rndByte) three; a name that is no option is looked up as a
		// Java system property, and the true flag turns the backslash into '/'. An unknown name
		// stays as written.
		assertTrue(Globals.expandAppxString("$(now)-$(rndByte)", false).matches("\\d{16}-\\d{3}"));
		System.setProperty("globals.test.prop", "fromProperty");
		assertEquals("fromProperty/x", Globals.expandAppxString("$(globals.test.prop)\\x", true));
		assertEquals("$(noSuchTag)", Globals.expandAppxString("$(noSuchTag)", false));
	}

	@Test
	void quotedStringsAreParsedCountedAndStripped() {
		// Pieces split at whitespace outside quotes and keep their quotes; a quote of the other
		// kind inside is plain text, and an unclosed quote runs to the end.
		String source = "  \"first string\" 'it\"s' third ";
		assertArrayEquals(new String[] {"\"first string\"", "'it\"s'", "third"}, Globals.parseQuotedStrings(source));
		assertEquals(3, Globals.countQuotedStrings(source));
		assertEquals("\"open quote runs on", Globals.parseFirstQuotedString("\"open quote runs on"));
		// Blank input gives null, and counting null gives 0.
		assertNull(Globals.parseQuotedStrings(" "));
		assertEquals(0, Globals.countQuotedStrings(null));

		// Only a matching pair of outer quotes is stripped, while stripAllQuotesFromString drops
		// every quote character wherever it stands.
		assertEquals("abc", Globals.stripQuotesFromString("'abc'"));
		assertEquals("'abc\"", Globals.stripQuotesFromString("'abc\""));
		assertEquals("abc", Globals.stripAllQuotesFromString("\"a'b\"c\""));
		assertNull(Globals.stripAllQuotesFromString(null));
	}

	@Test
	void updateDebugMaskSetsTheBitsOfEnabledLogOptions() {
		// Each enabled log option adds its own bit; 1024 is set with no call here and goes when
		// logConsoleToFile is set false, so that option is on by default.
		Globals.setOptionValue("logServerRequests", true);
		Globals.setOptionValue("logBitsSent", true);
		Globals.setOptionValue("logFileTransfers", true);
		Globals.updateDebugMask();
		assertEquals(2 + 64 + 1024 + 16384, AppxDebug.debugMask);
		Globals.setOptionValue("logConsoleToFile", false);
		Globals.updateDebugMask();
		assertEquals(2 + 64 + 16384, AppxDebug.debugMask);
	}

	@Test
	void optionMappingHidesRowsAndConnectionLimitsEditing() {
		// The mapping holds one index per shown option and none of the hidden ones.
		int shown = Globals.getOptionCount();
		int[] mapping = Globals.getOptionMapping();
		assertEquals(shown, mapping.length);
		assertFalse(Arrays.stream(mapping).anyMatch(i -> Globals.getOptionHidden(i)));
		// With showExperimental on, lastPassword is the one row still hidden.
		Globals.setOptionValue("showExperimental", true);
		assertEquals(Globals.getCompleteOptionCount() - 1, Globals.getOptionCount());
		assertFalse(Arrays.stream(Globals.getOptionMapping()).anyMatch(i -> Globals.getOptionTag(i).equals("lastPassword")));
		// A section mapping starts with its own [SSL] heading row; an unknown section gives null.
		assertEquals("[SSL]", Globals.getOptionTag(Globals.getOptionMapping("SSL")[0]));
		assertNull(Globals.getOptionMapping("NoSuchSection"));

		// Editability follows CharView.currentView: once connected, remoteHost is locked while
		// guiInterface stays editable.
		CharView.currentView = new CharView();
		assertTrue(Globals.getOptionEditable("remoteHost"));
		CharView.currentView.setConnected(true);
		assertFalse(Globals.getOptionEditable("remoteHost"));
		assertTrue(Globals.getOptionEditable("guiInterface"));
	}

	@Test
	void displayInsetsAndToolbarHeights() {
		// A display number past the available screens is expected to fall back to the first screen
		// and rewrite the option to 1.
		Globals.setOptionValue("displayNumber", 5);
		GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		assertEquals(ge.getScreenDevices()[0].getDefaultConfiguration(), Globals.getGraphicsConfiguration());
		assertEquals("1", Globals.getOptionValueString("displayNumber"));

		// The default insets are computed once: a changed editInsetTop shows only after
		// Globals.reset(), which keeps option values.
		assertEquals(new Insets(0, 1, 0, 0), Globals.getDefaultEditInsets());
		Globals.setOptionValue("editInsetTop", 3);
		assertEquals(new Insets(0, 1, 0, 0), Globals.getDefaultEditInsets());
		Globals.reset();
		assertEquals(new Insets(3, 1, 0, 0), Globals.getDefaultEditInsets());

		// Content heights per style are Both 40, Text 16, and Icons with large icons 32.
		Globals.setOptionValue("toolbarStyle", "Both");
		assertEquals(40, Globals.getToolbarContentHeight());
		Globals.setOptionValue("toolbarStyle", "Text");
		assertEquals(16, Globals.getToolbarContentHeight());
		Globals.setOptionValue("toolbarStyle", "Icons");
		Globals.setOptionValue("toolbarIconSize", "large");
		assertEquals(32, Globals.getToolbarContentHeight());
		Globals.setOptionValue("toolbarIconSize", "Huge");
		assertEquals(24, Globals.getToolbarIconHeight());
	}

	@Test
	void helpers() {
		// replace matches without regard to case and replaces only the first match, so "$(HOST)"
		// becomes x and the later "$(host)" stays; a null replacement removes the match.
		assertEquals("Axb $(host)", Globals.replace("A$(HOST)b $(host)", "$(host)", "x"));
		assertEquals("A", Globals.replace("A$(host)", "$(host)", null));
		assertEquals(16, Globals.now(null).length());
		assertTrue(Globals.rndByteString().matches("0\\d\\d|1[01]\\d|12[0-7]"));
		// By these cases '\n' and '!' count, while space and ')' do not.
		assertTrue(Globals.isISOControl('\n'));
		assertTrue(Globals.isISOControl('!'));
		assertFalse(Globals.isISOControl(' '));
		assertFalse(Globals.isISOControl(')'));
		// With no INI file set, the path defaults to .appx/preferences.ini under userHome.
		assertEquals(home + File.separator + ".appx" + File.separator + "preferences.ini", Globals.getIniFile());
	}
}
