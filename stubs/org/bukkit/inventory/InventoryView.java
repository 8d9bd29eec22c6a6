// Bukkit stand-in. Raw slots run through the top inventory, then the player's own.
package org.bukkit.inventory;

import org.bukkit.entity.HumanEntity;

public class InventoryView {
	private final Inventory top, bottom;
	private final HumanEntity player;
	public InventoryView(Inventory top, Inventory bottom, HumanEntity player) { this.top = top; this.bottom = bottom; this.player = player; }
	public String getTitle() { return top.title; }
	public Inventory getTopInventory() { return top; }
	public HumanEntity getPlayer() { return player; }
	public ItemStack getItem(int rawSlot) { return rawSlot < top.getSize() ? top.getItem(rawSlot) : bottom.getItem(rawSlot - top.getSize()); }
}
