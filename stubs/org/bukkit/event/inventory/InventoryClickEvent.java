// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event {
	final InventoryView view;
	final int rawSlot;
	public InventoryClickEvent(Player player, InventoryView view, int rawSlot) { super(player); this.view = view; this.rawSlot = rawSlot; }
	public HumanEntity getWhoClicked() { return getPlayer(); }
	public InventoryView getView() { return view; }
	public ItemStack getCurrentItem() { return view.getItem(rawSlot); }
	public int getRawSlot() { return rawSlot; }
}
