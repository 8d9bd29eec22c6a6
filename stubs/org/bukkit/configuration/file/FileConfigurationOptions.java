// Bukkit stand-in. The getters fall back to the defaults anyway.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	public FileConfigurationOptions copyDefaults(boolean value) { return this; }
}
