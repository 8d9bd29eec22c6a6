// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
	final Location location;
	Material type = Material.AIR;
	public Block(Location location) { this.location = location; }
	public Material getType() { return type; }
	/**
	 * Only stores the type, unlike Bukkit, which also changes the world block.
	 */
	public void setType(Material type) { this.type = type; }
	public Location getLocation() { return location; }
}
