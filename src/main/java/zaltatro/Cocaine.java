/*
 * Connects the cocaine item and the coca plant to the shared Items helpers. Right-clicking cocaine
 * adds a dose. Placing a coca plant records its time in this listener's map. Breaking that block
 * once main.CocaTime minutes have passed drops coca leaves and, by chance from Main.cocaineList, a
 * new plant.
 */
package zaltatro;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Cocaine implements Listener {

	private Main main;
	public Cocaine(Main main) {
		this.main = main;
	}
	Items i = new Items();
	HashMap<Location, Long> plants = new HashMap<Location, Long>();

	@EventHandler
	public void onCocaine(PlayerInteractEvent e) {
		Items.takeDose(main, e, i.getCitem(1), Drugs.COCAINE);
	}

	@EventHandler
	public void onCocaPlant(BlockPlaceEvent e) {
		Items.plant(main, e, i.getCpitem(1), plants);
	}

	@EventHandler
	public void onCocaHarvest(BlockBreakEvent e) {
		Items.harvest(main, e, plants, main.CocaTime, i.getClitem(main.CocaLeafAmount), Main.cocaineList, i.getCpitem(main.cocaplantAmount));
	}
}
