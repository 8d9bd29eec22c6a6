// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {
	Map<String, Object> root = new LinkedHashMap<>();
	FileConfiguration defaults;
	public int getInt(String path) { return (int) getDouble(path); }
	public double getDouble(String path) { return get(path) instanceof Number ? ((Number) get(path)).doubleValue() : 0; }
	public String getString(String path) { return get(path) == null ? null : get(path).toString(); }
	public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
	/**
	 * deep is ignored; Bukkit also lists nested paths when it is true.
	 */
	public Set<String> getKeys(boolean deep) { return root.keySet(); }
	// The getters read the defaults anyway.
	public FileConfiguration options() { return this; }
	public FileConfiguration copyDefaults(boolean value) { return this; }
	public void setDefaults(FileConfiguration defaults) { this.defaults = defaults; }

	Object get(String path) {
		Object value = root;
		for (String part : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(part) : null;
		return value == null && defaults != null ? defaults.get(path) : value;
	}

	/**
	 * Nests one level: a.b.c stores key b.c under a, unlike Bukkit.
	 */
	public void set(String path, Object value) {
		String[] parts = path.split("\\.", 2);
		if (parts.length == 1) root.put(path, value);
		else ((Map<String, Object>) root.computeIfAbsent(parts[0], key -> new LinkedHashMap<>())).put(parts[1], value);
	}

	public void save(File file) throws IOException {
		try (Writer writer = new FileWriter(file)) { new Yaml().dump(root, writer); }
	}
}
