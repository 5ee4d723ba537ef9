package doc;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 *  Reads and writes an INI file of [section] headers and key=value lines. Sections and keys keep
 *  the order in which they were read or added. Lines starting with ';' or '#' are comments.
 */
public class INIFile {

	/** name of the INI file **/
	private String iniFileName;

	/** keys and values of each section, by section name **/
	private final Map<String, Map<String, String>> sections = new LinkedHashMap<String, Map<String, String>>();

	/**
	 * Remember the file name and read the file when it exists
	 * @param fileName name of the INI file
	 * @return true if the file was read
	 */
	public boolean setIniFileName(String fileName) {
		iniFileName = fileName;
		// The sections are cleared before the existence check, so a missing file leaves no keys
		// from a previous file.
		sections.clear();
		File file = new File(fileName);
		if (!file.isFile())
			return false;

		try {
			Map<String, String> section = null;
			for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				line = line.trim();
				// Only the first '=' splits, so "a=b=c" gives key "a" the value "b=c".
				int delim = line.indexOf('=');
				if (line.length() == 0 || line.startsWith(";") || line.startsWith("#"))
					continue;
				// A header switches the current section, and a repeated header merges into the
				// same map. Key lines before any header, or with nothing before '=', are dropped.
				if (line.startsWith("[") && line.endsWith("]"))
					section = getSection(line.substring(1, line.length() - 1));
				else if (section != null && delim > 0)
					section.put(line.substring(0, delim).trim(), line.substring(delim + 1).trim());
			}
			return true;
		} catch (Exception e) {
			System.err.println("INIFile.setIniFileName() failed.  Exception=" + e);
			return false;
		}
	}

	/**
	 * Get the value of a key
	 * @return the value, "" for a key with an empty value, or defaultValue when the key is absent
	 */
	public String getIniString(String section, String key, String defaultValue) {
		Map<String, String> keys = sections.get(section);
		// containsKey keeps an empty value ("key=") apart from an absent key, which gets
		// defaultValue.
		if (keys == null || !keys.containsKey(key))
			return defaultValue;
		return keys.get(key);
	}

	/** Set the value of a key, adding the section or key when new. A null value is written as key= **/
	public void setIniString(String section, String key, String value) {
		// A null value is stored as "" so a later read returns "" rather than the caller's
		// default.
		getSection(section).put(key, (value == null) ? "" : value);
	}

	/** Write all sections back to the file, creating its folder when missing **/
	public void save() {
		// Every section gets a header, even one with no keys, and each section ends with a blank
		// line.
		StringBuilder text = new StringBuilder();
		for (Map.Entry<String, Map<String, String>> section : sections.entrySet()) {
			text.append('[').append(section.getKey()).append("]\n");
			for (Map.Entry<String, String> entry : section.getValue().entrySet())
				text.append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
			text.append('\n');
		}
		try {
			// The absolute form gives a bare file name such as "x.ini" a parent folder, so
			// getParent is not null.
			File file = new File(iniFileName).getAbsoluteFile();
			Secure.createDirs(file.getParent());
			Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			System.err.println("INIFile.save() failed.  Exception=" + e);
		}
	}

	/** return the keys of a section, adding the section when new **/
	private Map<String, String> getSection(String section) {
		// LinkedHashMap keeps order: sections and keys are written in the order they were read,
		// then new ones.
		return sections.computeIfAbsent(section, name -> new LinkedHashMap<String, String>());
	}
}
