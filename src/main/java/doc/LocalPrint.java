package doc;

/**
 *  Local font and document services of the client platform.
 */
public class LocalPrint {

	/**
	 * Default font for data entry, the Java logical font "Monospaced". This is called while the
	 * Globals options table is built, so it must not call Globals.
	 */
	static String getDefaultInputFontName() {
		return "Monospaced";
	}

	/**
	 * Start a command line through the OS shell without waiting for it to end.
	 * @param commandLine the command and its arguments as one line
	 */
	static void startWindowsDocument(String commandLine) {
		String[] command;
		// For "start", the first quoted argument is the window title, so an empty "" title keeps a
		// quoted command from being taken as one.
		if (Globals.isWindowsOS())
			command = new String[] {"cmd", "/c", "start \"\" " + commandLine};
		else
			command = new String[] {"sh", "-c", commandLine};
		try {
			// The process is not waited for; its output goes to this process's console.
			new ProcessBuilder(command).inheritIO().start();
		} catch (Exception e) {
			System.err.println("LocalPrint.startWindowsDocument() failed.  Exception=" + e);
		}
	}
}
