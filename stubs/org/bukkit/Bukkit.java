// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	private static Server server;
	public static Server getServer() { return server; }
	public static void setServer(Server newServer) { server = newServer; }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
	public static BukkitScheduler getScheduler() { return server.getScheduler(); }
	public static Collection<? extends Player> getOnlinePlayers() { return server.players; }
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
		return server.commands.get(words[0]).execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	// The first shapeless recipe whose choices match the items one to one; one of each item is used up.
	public static ItemStack craftItem(ItemStack[] craftingMatrix, World world, Player player) {
		List<ItemStack> items = new ArrayList<ItemStack>();
		for (ItemStack item : craftingMatrix) if (item != null) items.add(item);
		for (Recipe recipe : server.recipes) {
			if (!(recipe instanceof ShapelessRecipe) || !matches(((ShapelessRecipe) recipe).getChoiceList(), items)) continue;
			for (ItemStack item : items) item.setAmount(item.getAmount() - 1);
			return recipe.getResult();
		}
		return null;
	}

	private static boolean matches(List<RecipeChoice> choices, List<ItemStack> items) {
		for (int n = 0; n < choices.size() && !items.isEmpty(); n++) {
			List<RecipeChoice> rest = new ArrayList<RecipeChoice>(choices);
			if (rest.remove(n).test(items.get(0)) && matches(rest, items.subList(1, items.size()))) return true;
		}
		return choices.isEmpty() && items.isEmpty();
	}
}
