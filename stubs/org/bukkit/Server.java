// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.*;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	final PluginManager pluginManager = new PluginManager();
	final ServicesManager servicesManager = new ServicesManager();
	final BukkitScheduler scheduler = new BukkitScheduler();
	/**
	 * One world only; a Bukkit server can hold several.
	 */
	public final World world = new World();
	public final Map<String, PluginCommand> commands = new HashMap<>();
	final List<Player> players = new ArrayList<>();
	final List<Recipe> recipes = new ArrayList<>();
	public PluginManager getPluginManager() { return pluginManager; }
	public ServicesManager getServicesManager() { return servicesManager; }
	public BukkitScheduler getScheduler() { return scheduler; }

	public void join(String name) {
		Player p = new Player(name, new Location(world, 0, 0, 0));
		players.add(p);
		world.entities.add(p);
		pluginManager.callEvent(new PlayerJoinEvent(p));
	}
}
