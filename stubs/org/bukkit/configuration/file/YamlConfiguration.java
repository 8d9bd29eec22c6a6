// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.Map;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		try (Reader reader = new FileReader(file)) {
			return loadConfiguration(reader);
		} catch (IOException e) { return new YamlConfiguration(); }
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		YamlConfiguration config = new YamlConfiguration();
		// Bad YAML throws here; Bukkit logs it instead.
		Map<String, Object> map = new Yaml().load(reader);
		if (map != null) config.root = map;
		return config;
	}
}
