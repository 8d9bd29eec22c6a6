// Bukkit stand-in. The events' player and cancelled flag sit on Event.
package org.bukkit.event;

import org.bukkit.entity.Player;

public abstract class Event {
	final Player player;
	boolean cancelled;
	protected Event(Player player) { this.player = player; }
	public Player getPlayer() { return player; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
