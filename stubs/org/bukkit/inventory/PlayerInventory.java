// Bukkit stand-in.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
	int held;
	public PlayerInventory() { super(36, "Inventory"); }
	/**
	 * Null when empty; Bukkit returns an AIR stack.
	 */
	public ItemStack getItemInMainHand() { return getItem(held); }
	public void setHeldItemSlot(int slot) { held = slot; }
}
