package zaltatro;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.NamespacedKey;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.ShapelessRecipe;

public class Methamphetamine implements Listener {

	private Main main;
	public Methamphetamine(Main main) {
		this.main = main;
	}
	Items i = new Items();
	HashMap<Location, Long> plants = new HashMap<Location, Long>();

	public static void Recipes() {
		Items i = new Items();
		Bukkit.addRecipe(new ShapelessRecipe(new NamespacedKey(Bukkit.getPluginManager().getPlugin("ZaltaTro"), "meth"), i.getMethitem(1))
				.addIngredient(new RecipeChoice.ExactChoice(i.getEitem(1)))
				.addIngredient(new RecipeChoice.ExactChoice(i.getHclitem(1)))
				.addIngredient(new RecipeChoice.ExactChoice(i.getIitem(1)))
				.addIngredient(new RecipeChoice.ExactChoice(i.getPitem(1))));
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
