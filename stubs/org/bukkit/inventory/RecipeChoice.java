// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public interface RecipeChoice {
	boolean test(ItemStack item);

	class ExactChoice implements RecipeChoice {
		final ItemStack stack;
		public ExactChoice(ItemStack stack) { this.stack = stack; }
		public boolean test(ItemStack item) { return stack.isSimilar(item); }
	}

	class MaterialChoice implements RecipeChoice {
		final Material material;
		public MaterialChoice(Material material) { this.material = material; }
		public boolean test(ItemStack item) { return item != null && item.getType() == material; }
	}
}
