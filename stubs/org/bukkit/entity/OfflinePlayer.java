// Bukkit stand-in.
package org.bukkit.entity;

/**
 * Bukkit's lives in package org.bukkit.
 */
public interface OfflinePlayer {
	java.util.UUID getUniqueId();
}
