package doc;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import view.CharView;

/** Starts each test from cleared option values, with userHome in a temporary folder. */
abstract class GlobalsTestBase {

	@TempDir
	Path home;

	@BeforeEach
	void clearOptions() {
		Globals.reset();
		// Heading rows are skipped. Every other option is set to null, so only defaults remain.
		for (int i = 0; i < Globals.getCompleteOptionCount(); i++)
			if (Globals.getOptionTag(i).charAt(0) != '[')
				Globals.setOptionValue(Globals.getOptionTag(i), (String) null);
		// userHome points into the temporary folder, so created folders and the default file path
		// stay there.
		Globals.setOptionValue("userHome", home.toString());
		CharView.currentView = null;
	}
}
