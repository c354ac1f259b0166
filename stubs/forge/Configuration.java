// Stand-in for the compatibility layer's configuration file: key=value lines under
// [general], [block] and [item], each with its comment.
package forge;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
	private static final String[] CATEGORIES = { "general", "block", "item" };

	private final File file;
	private final List<Map<String, Property>> categories = new ArrayList<Map<String, Property>>();

	public Configuration(File file) {
		this.file = file;
		for (int i = 0; i < CATEGORIES.length; i++) {
			categories.add(new LinkedHashMap<String, Property>());
		}
	}

	public void load() {
		if (!file.exists()) {
			return;
		}
		try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
			Map<String, Property> category = categories.get(0);
			String comment = null;
			for (String line; (line = reader.readLine()) != null;) {
				line = line.trim();
				if (line.startsWith("#")) {
					comment = line.substring(1).trim();
				} else if (line.startsWith("[") && line.endsWith("]")) {
					category = categories.get(java.util.Arrays.asList(CATEGORIES).indexOf(line.substring(1, line.length() - 1)));
				} else if (line.contains("=")) {
					Property property = new Property();
					property.value = line.substring(line.indexOf('=') + 1).trim();
					property.comment = comment;
					category.put(line.substring(0, line.indexOf('=')).trim(), property);
					comment = null;
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Cannot read " + file, e);
		}
	}

	public void save() {
		file.getParentFile().mkdirs();
		try (PrintWriter writer = new PrintWriter(file)) {
			for (int i = 0; i < CATEGORIES.length; i++) {
				writer.println("[" + CATEGORIES[i] + "]");
				for (Map.Entry<String, Property> entry : categories.get(i).entrySet()) {
					if (entry.getValue().comment != null) {
						writer.println("# " + entry.getValue().comment);
					}
					writer.println(entry.getKey() + "=" + entry.getValue().value);
				}
				writer.println();
			}
		} catch (IOException e) {
			throw new RuntimeException("Cannot write " + file, e);
		}
	}

	public Property getOrCreateProperty(String key, int category, String defaultValue) {
		Property property = categories.get(category).get(key);
		if (property == null) {
			property = new Property();
			property.value = defaultValue;
			categories.get(category).put(key, property);
		}
		return property;
	}

	public Property getOrCreateIntProperty(String key, int category, int defaultValue) {
		return getOrCreateProperty(key, category, Integer.toString(defaultValue));
	}

	public Property getOrCreateBooleanProperty(String key, int category, boolean defaultValue) {
		return getOrCreateProperty(key, category, Boolean.toString(defaultValue));
	}

	/**
	 * The default id is taken as given here; Forge's own version looks for a free block id when
	 * the default is in use.
	 */
	public Property getOrCreateBlockIdProperty(String key, int defaultId) {
		return getOrCreateIntProperty(key, 1, defaultId);
	}
}
