// Bukkit stand-in.
package org.bukkit.inventory.meta;

import java.util.*;

public class ItemMeta {
	String displayName;
	List<String> lore;
	public String getDisplayName() { return displayName; }
	public void setDisplayName(String name) { displayName = name; }
	public List<String> getLore() { return lore; }
	/**
	 * Keeps the caller's list; Bukkit stores a copy.
	 */
	public void setLore(List<String> lore) { this.lore = lore; }
	public boolean equals(Object o) { return o instanceof ItemMeta && Objects.equals(displayName, ((ItemMeta) o).displayName) && Objects.equals(lore, ((ItemMeta) o).lore); }
	public ItemMeta clone() { ItemMeta copy = new ItemMeta(); copy.displayName = displayName; copy.lore = lore; return copy; }
}
