// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends HumanEntity implements CommandSender, OfflinePlayer {
	final String name;
	boolean op;
	public final List<String> messages = new ArrayList<>();
	public Player(String name, Location location) { super(EntityType.PLAYER, location); this.name = name; }
	public String getName() { return name; }
	public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
	public void setOp(boolean value) { op = value; }
	/**
	 * Any node is granted exactly when op, ignoring Bukkit's permission defaults.
	 */
	public boolean hasPermission(String node) { return op; }

	public void sendMessage(String message) {
		messages.add(ChatColor.stripColor(message));
		System.out.println("[" + name + "] " + ChatColor.stripColor(message));
	}
}
