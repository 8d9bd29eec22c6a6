// Bukkit stand-in. Four setters change nothing in a world without physics, damage or sound.
package org.bukkit.entity;

import org.bukkit.Location;

public class Entity {
	final EntityType type;
	final Location location;
	String customName;
	public Entity(EntityType type, Location location) { this.type = type; this.location = location; }
	/**
	 * Falls back to the enum name such as VILLAGER, not Bukkit's display name.
	 */
	public String getName() { return customName != null ? customName : type.name(); }
	public Location getLocation() { return location; }
	public void remove() { location.getWorld().entities.remove(this); }
	public void setCustomName(String name) { customName = name; }
	public void setCustomNameVisible(boolean flag) {}
	public void setInvulnerable(boolean flag) {}
	public void setGravity(boolean flag) {}
	public void setSilent(boolean flag) {}
}
