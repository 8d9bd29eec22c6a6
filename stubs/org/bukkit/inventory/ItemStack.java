// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.*;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	final Material type;
	int amount;
	ItemMeta meta = new ItemMeta();
	public ItemStack(Material type) { this(type, 1); }
	public ItemStack(Material type, int amount) { this.type = type; this.amount = amount; }
	public Material getType() { return type; }
	public int getAmount() { return amount; }
	public void setAmount(int amount) { this.amount = amount; }
	public ItemMeta getItemMeta() { return meta.clone(); }
	public boolean setItemMeta(ItemMeta meta) { this.meta = meta.clone(); return true; }
	public boolean isSimilar(ItemStack stack) { return stack != null && stack.type == type && stack.meta.equals(meta); }
	public ItemStack clone() { ItemStack copy = new ItemStack(type, amount); copy.meta = meta; return copy; }
	/**
	 * Prints amount and plain name or material, not Bukkit's ItemStack{...} form.
	 */
	public String toString() { return amount + " " + (meta.getDisplayName() != null ? ChatColor.stripColor(meta.getDisplayName()) : type); }
}
