/*
 * Handles meth doses and ephedra, which is ripe the moment it is placed and yields ephedrine. A
 * static method registers the meth crafting recipe.
 */
package zaltatro;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Methamphetamine implements Listener {

	private Main main;
	public Methamphetamine(Main main) {
		this.main = main;
	}
	Items i = new Items();
	HashMap<Location, Long> plants = new HashMap<Location, Long>();

	/**
	 * Looks the plugin up by the name ZaltaTro, so it must run after that plugin is loaded. The
	 * recipe needs the exact custom ephedrine, HCl, iodine and phosphorus items.
	 */
	public static void Recipes() {
		Items i = new Items();
		Bukkit.addRecipe(RecipeManager.shapeless(Bukkit.getPluginManager().getPlugin("ZaltaTro"), "meth", i.getMethitem(1),
				i.getEitem(1), i.getHclitem(1), i.getIitem(1), i.getPitem(1)));
	}

	@EventHandler
	public void onMeth(PlayerInteractEvent e) {
		Items.takeDose(main, e, i.getMethitem(1), Drugs.METH);
	}

	@EventHandler
	public void onEphedraPlant(BlockPlaceEvent e) {
		Items.plant(main, e, i.getEsitem(1), plants);
	}

	@EventHandler
	public void onEphedraHarvest(BlockBreakEvent e) {
		Items.harvest(main, e, plants, 0, i.getEitem(main.EphedrineAmount), Main.methList, i.getEsitem(main.methplantAmount));
	}
}
