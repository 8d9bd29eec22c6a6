// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.inventory.*;

public class HumanEntity extends LivingEntity {
	final PlayerInventory inventory = new PlayerInventory();
	InventoryView view;
	public HumanEntity(EntityType type, Location location) { super(type, location); }
	public PlayerInventory getInventory() { return inventory; }
	/**
	 * Null when nothing is open; Bukkit gives the player's own view.
	 */
	public InventoryView getOpenInventory() { return view; }
	public void closeInventory() { view = null; }

	public InventoryView openInventory(Inventory top) {
		System.out.println(getName() + " sees " + ChatColor.stripColor(top.toString()));
		return view = new InventoryView(top, inventory);
	}
}
