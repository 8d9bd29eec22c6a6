// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	static Server server;
	public static Server getServer() { return server; }
	public static void setServer(Server newServer) { server = newServer; }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
	public static BukkitScheduler getScheduler() { return server.getScheduler(); }
	public static Collection<? extends Player> getOnlinePlayers() { return server.players; }
	/**
	 * Owner is dropped; Bukkit keeps it as holder.
	 */
	public static Inventory createInventory(InventoryHolder owner, int size, String title) { return new Inventory(size, title); }
	public static boolean addRecipe(Recipe recipe) { return server.recipes.add(recipe); }
	public static Iterator<Recipe> recipeIterator() { return server.recipes.iterator(); }

	public static Player getPlayer(String name) {
		for (Player p : server.players) if (getPlayerExact(name) == null && p.getName().toLowerCase().startsWith(name.toLowerCase())) return p;
		return getPlayerExact(name);
	}

	public static Player getPlayerExact(String name) {
		for (Player p : server.players) if (p.getName().equalsIgnoreCase(name)) return p;
		return null;
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		// An unknown command throws here; Bukkit returns false.
		return server.commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	// Each item takes a choice of its own; one of each is used up.
	public static ItemStack craftItem(ItemStack[] craftingMatrix, World world, Player player) {
		// Tries only shapeless recipes with as many ingredients as matrix slots; Bukkit also
		// matches shaped ones.
		for (Recipe recipe : server.recipes) {
			if (!(recipe instanceof ShapelessRecipe) || ((ShapelessRecipe) recipe).getChoiceList().size() != craftingMatrix.length) continue;
			List<RecipeChoice> left = new ArrayList<>(((ShapelessRecipe) recipe).getChoiceList());
			for (ItemStack item : craftingMatrix) left.remove(left.stream().filter(choice -> choice.test(item)).findFirst().orElse(null));
			if (!left.isEmpty()) continue;
			for (ItemStack item : craftingMatrix) item.setAmount(item.getAmount() - 1);
			return recipe.getResult();
		}
		return null;
	}
}
