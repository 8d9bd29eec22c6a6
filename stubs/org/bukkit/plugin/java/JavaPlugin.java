// Bukkit stand-in. It sets itself up from plugin.yml, as the real loader does before subclass fields.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.*;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	final FileConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(resource("plugin.yml")));
	final File dataFolder = new File("plugins", getName());
	final File configFile = new File(dataFolder, "config.yml");
	FileConfiguration config;

	public JavaPlugin() { getServer().getPluginManager().addPlugin(this); }

	InputStream resource(String file) { return getClass().getClassLoader().getResourceAsStream(file); }
	/**
	 * Creates any name, even one plugin.yml lacks; Bukkit then returns null.
	 */
	public PluginCommand getCommand(String name) { return getServer().commands.computeIfAbsent(name, key -> new PluginCommand(description.getString("commands." + key + ".usage"))); }
	public Server getServer() { return Bukkit.getServer(); }
	public File getDataFolder() { return dataFolder; }
	public String getName() { return description.getString("name"); }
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
		} catch (IOException e) { throw new UncheckedIOException(e); }
	}
}
