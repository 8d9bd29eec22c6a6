// Bukkit stand-in.
package org.bukkit.inventory;

public class InventoryView {
	final Inventory top, bottom;
	public InventoryView(Inventory top, Inventory bottom) { this.top = top; this.bottom = bottom; }
	public String getTitle() { return top.title; }
	/**
	 * Bukkit gives null for the outside slot -999, but this stub sends any negative slot to the
	 * top inventory.
	 */
	public ItemStack getItem(int rawSlot) { return rawSlot < top.getSize() ? top.getItem(rawSlot) : bottom.getItem(rawSlot - top.getSize()); }
}
