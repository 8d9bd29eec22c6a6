// Bukkit stand-in. It sets itself up from the plugin.yml on the class path, as the
// real loader does before a subclass's fields are initialised.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.Map;
import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements Plugin {
	private final Map<String, Object> description = new Yaml().load(resource("plugin.yml"));
	private final File dataFolder = new File("plugins", getName());
	private final File configFile = new File(dataFolder, "config.yml");
	private FileConfiguration config;

	@SuppressWarnings("unchecked")
	public JavaPlugin() {
		Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) description.get("commands");
		for (String command : commands.keySet()) getServer().commands.put(command, new PluginCommand(commands.get(command).get("usage")));
		getServer().getPluginManager().addPlugin(this);
	}

	private InputStream resource(String file) { return getClass().getClassLoader().getResourceAsStream(file); }
	public PluginCommand getCommand(String command) { return getServer().commands.get(command); }
	public Server getServer() { return Bukkit.getServer(); }
	public File getDataFolder() { return dataFolder; }
	public String getName() { return (String) description.get("name"); }
	public void onEnable() {}
	public void onDisable() {}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(configFile);
			config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(resource("config.yml"))));
		}
		return config;
	}

	public void saveDefaultConfig() {
		try {
			if (dataFolder.mkdirs() || !configFile.exists()) Files.copy(resource("config.yml"), configFile.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
