// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.*;

public class PlayerInteractEvent extends Event {
	final Action action;
	final ItemStack item;
	public PlayerInteractEvent(Player player, Action action, ItemStack item) { super(player); this.action = action; this.item = item; }
	public Action getAction() { return action; }
	public ItemStack getItem() { return item; }
	/**
	 * Always HAND; Bukkit can report OFF_HAND too.
	 */
	public EquipmentSlot getHand() { return EquipmentSlot.HAND; }
}
