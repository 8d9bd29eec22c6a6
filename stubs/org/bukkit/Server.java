// Bukkit stand-in. The state of one host.
package org.bukkit;

import java.util.*;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.*;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	public final World world = new World();
	public final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	final List<Player> players = new ArrayList<Player>();
	final List<Recipe> recipes = new ArrayList<Recipe>();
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
