// Bukkit stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event {
	private final InventoryView view;
	private final int rawSlot;
	public InventoryClickEvent(InventoryView view, int rawSlot) { this.view = view; this.rawSlot = rawSlot; }
	public HumanEntity getWhoClicked() { return view.getPlayer(); }
	public InventoryView getView() { return view; }
	public ItemStack getCurrentItem() { return view.getItem(rawSlot); }
	public int getRawSlot() { return rawSlot; }
}
