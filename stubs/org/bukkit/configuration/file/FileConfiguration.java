// Stand-in for a Bukkit configuration, read by dotted paths.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private Map<String, Object> map = new HashMap<>();

	public static FileConfiguration loadConfiguration(File file) {
		FileConfiguration config = new YamlConfiguration();
		try (FileReader in = new FileReader(file)) {
			Map<String, Object> map = new Yaml().load(in);
			if (map != null) config.map = map;
		} catch (IOException e) { }
		return config;
	}

	public FileConfiguration options() { return this; }

	/**
	 * Ignored here, unlike Bukkit.
	 */
	public void copyDefaults(boolean copy) { }

	private Object get(String path) {
		Object value = map;
		for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	/**
	 * Non-string values throw ClassCastException here, whereas Bukkit returns their toString.
	 */
	public String getString(String path) { return (String) get(path); }

	public List<String> getStringList(String path) {
		Object value = get(path);
		return value instanceof List ? (List<String>) value : new ArrayList<>();
	}

	/**
	 * Dotted keys stay flat here, unlike Bukkit, which nests sections.
	 */
	public void set(String key, Object value) { map.put(key, value); }

	public void save(File file) throws IOException {
		try (FileWriter out = new FileWriter(file)) { new Yaml().dump(map, out); }
	}
}
