/*
 * Connects lit blunts and weed plants to the shared Items helpers. Right-clicking a lit blunt adds
 * a weed dose, and placing a weed plant records its time in this listener's map. Breaking the
 * plant after main.WeedTime minutes drops weed and, by chance from Main.weedList, a new plant.
 */
package zaltatro;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Weed implements Listener {

	private Main main;
	public Weed(Main main) {
		this.main = main;
	}
	Items i = new Items();
	HashMap<Location, Long> plants = new HashMap<Location, Long>();

	@EventHandler
	public void onLitBlunt(PlayerInteractEvent e) {
		Items.takeDose(main, e, i.getLitBlunt(1), Drugs.WEED);
	}

	@EventHandler
	public void onWeedPlant(BlockPlaceEvent e) {
		Items.plant(main, e, i.getWsitem(1), plants);
	}

	@EventHandler
	public void onWeedHarvest(BlockBreakEvent e) {
		Items.harvest(main, e, plants, main.WeedTime, i.getWitem(main.WeedAmount), Main.weedList, i.getWsitem(main.weedplantAmount));
	}
}
