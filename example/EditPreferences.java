import doc.Globals;

/**
 *  Example of a client's start-up for Globals: start values from the command line, then the
 *  preferences file, which overrides them, then the preferences editor.
 *  Run with: java -cp target/classes example/EditPreferences.java [preferences.ini] [-tag=value ...]
 */
public class EditPreferences {

	/** set the start values, load the preferences file, open the editor and print the results **/
	public static void main(String[] args) {
		String iniFile = null;
		// The order matters: command-line values are set first, so values in the preferences file
		// read by setIniFile override them.
		Globals.reset();
		Globals.setArgs(args);
		// An argument starting with '-' is a tag=value setting. Any other argument names the
		// preferences file, and the last one wins.
		for (String arg : args) {
			if (arg.startsWith("-"))
				Globals.setProp(arg.substring(1));
			else
				iniFile = arg;
		}
		// profileName is read after the arguments, so a -profileName= argument picks the profile.
		Globals.setIniFile(iniFile, Globals.getOptionValueString("profileName"));
		Globals.updateDebugMask();
		Globals.launchEditor();

		System.out.println("preferences file: " + Globals.getIniFile());
		System.out.println("windowTitle: " + Globals.getOptionValueString("windowTitle"));
		System.out.println("cachePath: " + Globals.getOptionValueString("cachePath"));
		System.exit(0);
	}
}
