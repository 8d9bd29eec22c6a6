// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {
	final ItemStack[] items;
	final String title;
	public Inventory(int size, String title) { items = new ItemStack[size]; this.title = title; }
	public int getSize() { return items.length; }
	public ItemStack getItem(int index) { return items[index] != null && items[index].getAmount() > 0 ? items[index] : null; }
	public void setItem(int index, ItemStack item) { items[index] = item; }

	// Onto the first similar stack, else into the first empty slot.
	public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int n = 0; n < add.length; n++) {
			int slot = -1;
			// No stack-size cap: Bukkit stops at the maximum stack size and spills the rest.
			for (int s = items.length - 1; s >= 0; s--) if (getItem(s) == null && (slot < 0 || getItem(slot) == null) || add[n].isSimilar(getItem(s))) slot = s;
			if (slot < 0) left.put(n, add[n]);
			else if (getItem(slot) == null) items[slot] = add[n].clone();
			else items[slot].setAmount(items[slot].getAmount() + add[n].getAmount());
		}
		return left;
	}

	public String toString() {
		String text = title + ":";
		for (int s = 0; s < items.length; s++) if (getItem(s) != null) text += " [" + s + "] " + getItem(s);
		return text;
	}
}
