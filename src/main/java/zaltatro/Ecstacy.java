/*
 * Handles ecstasy doses and sassafras saplings, which are ripe the moment they are placed and
 * yield bark. It also adds a chance of mercury when redstone ore is broken. Like the other drug
 * listeners, it leaves dosing, planting and harvesting to Items and keeps its own map of planted
 * locations.
 */
package zaltatro;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Ecstacy implements Listener {

	private Main main;
	public Ecstacy(Main main) {
		this.main = main;
	}
	Items i = new Items();
	HashMap<Location, Long> plants = new HashMap<Location, Long>();

	@EventHandler
	public void onEcstasy(PlayerInteractEvent e) {
		Items.takeDose(main, e, i.getEcitem(1), Drugs.ECSTASY);
	}

	@EventHandler
	public void onSassafrasPlant(BlockPlaceEvent e) {
		Items.plant(main, e, i.getSsitem(1), plants);
	}

	@EventHandler
	public void onSassafrasHarvest(BlockBreakEvent e) {
		Items.harvest(main, e, plants, 0, i.getSbark(main.SbarkAmount), Main.sassafrasList, i.getSsitem(main.sassafrasplantAmount));
	}

	@EventHandler
	public void onMercury(BlockBreakEvent e) {
		Location loc = e.getBlock().getLocation();
		// Picks one of the first 100 entries of Main.mercuryList, so the share of DIAMOND entries
		// is the drop chance in percent. The ore's normal drops are left alone, and mercuryAmount
		// is parsed from a string on each drop.
		if (e.getBlock().getType() == Material.REDSTONE_ORE
				&& Main.mercuryList.get(Items.random.nextInt(100)).getType() == Material.DIAMOND) {
			loc.getWorld().dropItemNaturally(loc, i.getMercury(Integer.parseInt(main.mercuryAmount)));
		}
	}
}
