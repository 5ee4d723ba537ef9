package doc;

import java.io.File;

/**
 *  Access to the local system: system properties and the creation of local folders.
 */
public class Secure {

	/** return the Java system property for this key, null if it is not set **/
	static String getSystemProperty(String key) {
		return System.getProperty(key);
	}

	/** create the folder at this path and its parents, if they are missing **/
	static void createDirs(String path) {
		try {
			// mkdirs reports failure by returning false rather than throwing. An existing folder
			// is not a failure.
			new File(path).mkdirs();
		} catch (Exception e) {
			System.err.println("Secure.createDirs() failed.  Exception=" + e);
		}
	}
}
