// Bukkit stand-in. Recipes here are not looked up by key.
package org.bukkit;

public final class NamespacedKey {
	public NamespacedKey(org.bukkit.plugin.Plugin plugin, String key) {}
}
