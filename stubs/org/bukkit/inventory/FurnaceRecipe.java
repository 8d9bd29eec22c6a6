// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.NamespacedKey;

public class FurnaceRecipe implements Recipe {
	final ItemStack result;
	final RecipeChoice input;
	/**
	 * experience and cookingTime are discarded; Bukkit keeps both.
	 */
	public FurnaceRecipe(NamespacedKey key, ItemStack result, RecipeChoice input, float experience, int cookingTime) { this.result = result; this.input = input; }
	public RecipeChoice getInputChoice() { return input; }
	public ItemStack getResult() { return result.clone(); }
}
