// Stand-in server: enables the plug-in that plugin.yml names and plays the host for the lines README.md lists.
package standin;

import java.io.*;
import java.util.*;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.Plugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
	public static Bank bank;
	static Plugin plugin;

	public static class Bank implements Economy {
		final Map<UUID, Double> balances = new HashMap<>();
		public boolean has(OfflinePlayer player, double amount) { return balances.getOrDefault(player.getUniqueId(), 0.0) >= amount; }
		public void withdrawPlayer(OfflinePlayer player, double amount) { balances.merge(player.getUniqueId(), -amount, Double::sum); }
	}

	public static void start() throws ReflectiveOperationException {
		Bukkit.setServer(new Server());
		Bukkit.getServer().getServicesManager().register(Economy.class, bank = new Bank());
		plugin = (Plugin) Class.forName(new Yaml().<Map<String, String>>load(StandInServer.class.getResourceAsStream("/plugin.yml")).get("main")).newInstance();
		Bukkit.getPluginManager().enablePlugin(plugin);
	}

	public static void main(String[] args) throws Exception {
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = ""; !line.equals("stop");) {
			line = Objects.toString(in.readLine(), "stop").trim();
			try { run(line); } catch (RuntimeException e) { System.out.println("error: " + e); }
		}
	}

	public static void run(String line) {
		String[] w = line.split(" ");
		World world = Bukkit.getServer().world;
		Player p = Bukkit.getPlayerExact(w[w[0].matches("op|money") ? 1 : 0]);
		if (w[0].equals("stop")) Bukkit.getPluginManager().disablePlugin(plugin);
		if (w[0].equals("join")) Bukkit.getServer().join(w[1]);
		if (w[0].equals("op")) p.setOp(true);
		// Deposits by withdrawing a negative sum, as this Economy has no depositPlayer, which
		// Vault's has.
		if (w[0].equals("money")) bank.withdrawPlayer(p, -Double.parseDouble(w[2]));
		if (w[0].equals("tick")) Bukkit.getScheduler().tick(Long.parseLong(w[1]));
		if (p == null || w[0].matches("op|money")) return;
		PlayerInventory inv = p.getInventory();
		int slot = w.length > 2 && w[2].matches("\\d+") ? Integer.parseInt(w[2]) : 0;
		ItemStack item = slot < 36 ? inv.getItem(slot) : null;
		Block block = world.getBlockAt(new Location(world, w[1].equals("place") ? Integer.parseInt(w[3]) : slot, 0, 0));
		Event event = null;
		if (w[1].startsWith("/")) Bukkit.dispatchCommand(p, line.substring(line.indexOf('/') + 1));
		if (w[1].equals("click")) event = new InventoryClickEvent(p, p.getOpenInventory(), slot);
		if (w[1].equals("use")) inv.setHeldItemSlot(slot);
		// Always RIGHT_CLICK_AIR, even where Bukkit would report RIGHT_CLICK_BLOCK.
		if (w[1].equals("use")) event = new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, item);
		if (w[1].equals("place")) block.setType(item.getType());
		if (w[1].equals("place")) event = new BlockPlaceEvent(block, item, p);
		if (w[1].equals("break") && w.length > 3) block.setType(Material.valueOf(w[3]));
		if (w[1].equals("break")) event = new BlockBreakEvent(block, p);
		for (Entity e : world.entities) if (w[1].equals("interact") && e != p && e.getName().contains(w[2])) event = new PlayerInteractEntityEvent(p, e);
		if (event != null) Bukkit.getPluginManager().callEvent(event);
		if (event instanceof BlockPlaceEvent) { if (event.isCancelled()) block.setType(Material.AIR); else item.setAmount(item.getAmount() - 1); }
		if (event instanceof BlockBreakEvent && !event.isCancelled()) {
			if (((BlockBreakEvent) event).isDropItems()) world.dropItemNaturally(block.getLocation(), new ItemStack(block.getType()));
			block.setType(Material.AIR);
		}
		if (w[1].equals("craft")) {
			ItemStack[] matrix = new ItemStack[w.length - 2];
			for (int n = 2; n < w.length; n++) matrix[n - 2] = inv.getItem(Integer.parseInt(w[n]));
			ItemStack result = Bukkit.craftItem(matrix, world, p);
			if (result != null) inv.addItem(result);
		}
		// Smelting is instant and needs no fuel, unlike a Bukkit furnace, which takes the recipe's
		// cooking time.
		for (Iterator<Recipe> recipes = Bukkit.recipeIterator(); w[1].equals("smelt") && recipes.hasNext();) {
			Recipe recipe = recipes.next();
			if (recipe instanceof FurnaceRecipe && ((FurnaceRecipe) recipe).getInputChoice().test(item)) {
				item.setAmount(item.getAmount() - 1);
				inv.addItem(recipe.getResult());
				break;
			}
		}
		if (w[1].matches("inv|craft|smelt")) System.out.println(inv + "\nhealth " + p.getHealth() + ", effects " + p.getActivePotionEffects());
	}
}
