package debug;

/**
 *  Debug settings of the client: the mask of enabled log categories and the names of the
 *  severity levels used by the debug level options.
 */
public class AppxDebug {

	/** bits of the enabled log categories, rebuilt by Globals.updateDebugMask() */
	public static int debugMask = 0;

	/** severity level names, lowest first; the debug level options hold an index into this list */
	public static String[] severityText = {"Trace", "Debug", "Info", "Message", "Warning", "Error", "Fatal"};
}
