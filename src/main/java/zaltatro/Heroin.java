/*
 * Connects heroin and opium poppies to the shared Items helpers. Right-clicking heroin adds a
 * dose, and placing an opium poppy records its time in this listener's map. Breaking the poppy
 * after main.HeroinTime minutes drops seed pods and, by chance from Main.heroinList, a new poppy.
 */
package zaltatro;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Heroin implements Listener {

	private Main main;
	public Heroin(Main main) {
		this.main = main;
	}
	Items i = new Items();
	HashMap<Location, Long> plants = new HashMap<Location, Long>();

	@EventHandler
	public void onHeroin(PlayerInteractEvent e) {
		Items.takeDose(main, e, i.getHitem(1), Drugs.HEROIN);
	}

	@EventHandler
	public void onPoppyPlant(BlockPlaceEvent e) {
		Items.plant(main, e, i.getOpitem(1), plants);
	}

	@EventHandler
	public void onPoppyHarvest(BlockBreakEvent e) {
		Items.harvest(main, e, plants, main.HeroinTime, i.getOpspitem(main.HeroinSeedsAmount), Main.heroinList, i.getOpitem(main.heroinplantAmount));
	}
}
