/*
 * Registers the plugin's crafting and smelting recipes with the server when constructed.
 * Ingredients are added as exact-item choices, so a vanilla item of the same material doesn't
 * match a custom one; for example, plain lime dye won't craft in place of a coca leaf. Other
 * classes reuse shapeless for their own recipes.
 */
package zaltatro;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.Plugin;

public class RecipeManager {

	public RecipeManager(Main main, Items i, LSD lsd, Plugin plugin) {
		Bukkit.addRecipe(shapeless(plugin, "cocaine", i.getCitem(1), i.getClitem(1), i.getHclitem(1)));
		// Smelting yields follow main's OpiumSmelted, SafroleSmelted and LysergicAcidSmelted
		// values. With the default config, the tests get two opium from one pod.
		Bukkit.addRecipe(furnace(plugin, "opium", i.getOitem(main.OpiumSmelted), i.getOpspitem(1)));
		Bukkit.addRecipe(shapeless(plugin, "morphine", i.getMitem(1), i.getOitem(1), i.getHclitem(1)));
		Bukkit.addRecipe(shapeless(plugin, "heroin", i.getHitem(1), i.getMitem(1), lsd.getChloroform(1)));
		Bukkit.addRecipe(furnace(plugin, "safrole", i.getSafrole(main.SafroleSmelted), i.getSbark(1)));
		Bukkit.addRecipe(shapeless(plugin, "ecstasy", i.getEcitem(1), i.getSafrole(1), i.getMercury(1), i.getMethylChloride(1)));
		Bukkit.addRecipe(furnace(plugin, "lysergicacid", lsd.getLysergicAcid(main.LysergicAcidSmelted), lsd.getMorningGloryPlantSeeds(1)));
		Bukkit.addRecipe(shapeless(plugin, "lsd", lsd.getAcid(1), lsd.getLysergicAcid(1), lsd.getEthanol(1)));
		// shapeless returns the recipe so that plain-material ingredients, paper here and a torch
		// below, can be chained on. Those match any stack of that material.
		Bukkit.addRecipe(shapeless(plugin, "blunt", i.getBluntitem(1), i.getWitem(1)).addIngredient(Material.PAPER));
		Bukkit.addRecipe(shapeless(plugin, "litblunt", i.getLitBlunt(1), i.getBluntitem(1)).addIngredient(Material.TORCH));
	}

	static ShapelessRecipe shapeless(Plugin plugin, String key, ItemStack result, ItemStack... ingredients) {
		ShapelessRecipe recipe = new ShapelessRecipe(new NamespacedKey(plugin, key), result);
		for (ItemStack ingredient : ingredients) {
			recipe.addIngredient(new RecipeChoice.ExactChoice(ingredient));
		}
		return recipe;
	}

	private FurnaceRecipe furnace(Plugin plugin, String key, ItemStack result, ItemStack input) {
		// Each smelt gives 0.5 experience and takes 200 ticks.
		return new FurnaceRecipe(new NamespacedKey(plugin, key), result, new RecipeChoice.ExactChoice(input), 0.5f, 200);
	}
}
