// Bukkit stand-in.
package org.bukkit.inventory;

import java.util.*;
import org.bukkit.*;

public class ShapelessRecipe implements Recipe {
	final ItemStack result;
	final List<RecipeChoice> choices = new ArrayList<>();
	public ShapelessRecipe(NamespacedKey key, ItemStack result) { this.result = result; }
	public ShapelessRecipe addIngredient(Material ingredient) { return addIngredient(new RecipeChoice.MaterialChoice(ingredient)); }
	/**
	 * No nine-ingredient limit here, unlike Bukkit.
	 */
	public ShapelessRecipe addIngredient(RecipeChoice ingredient) { choices.add(ingredient); return this; }
	public List<RecipeChoice> getChoiceList() { return choices; }
	public ItemStack getResult() { return result.clone(); }
}
