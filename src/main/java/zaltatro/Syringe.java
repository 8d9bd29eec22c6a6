/*
 * Registers syringe recipes and lets players inject a filled syringe. The dose goes through
 * Items.takeDose, and an empty syringe is handed back.
 */
package zaltatro;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.Plugin;

public class Syringe implements Listener {

	private Main main;
	public Syringe(Main main) {
		this.main = main;
	}
	Items i = new Items();

	/**
	 * Looks the plugin up by name, so ZaltaTro must already be loaded. The empty syringe takes any
	 * glass bottle and iron nugget, while filling one needs the exact custom drug item.
	 */
	public static void SyringeCraft() {
		Plugin plugin = Bukkit.getPluginManager().getPlugin("ZaltaTro");
		Items i = new Items();
		Bukkit.addRecipe(RecipeManager.shapeless(plugin, "syringe", i.getSyrItem(1)).addIngredient(Material.GLASS_BOTTLE)
				.addIngredient(Material.IRON_NUGGET));
		Bukkit.addRecipe(RecipeManager.shapeless(plugin, "syringemeth", i.getSyrMethItem(1), i.getSyrItem(1), i.getMethitem(1)));
		Bukkit.addRecipe(RecipeManager.shapeless(plugin, "syringecocaine", i.getSyrCocaineItem(1), i.getSyrItem(1), i.getCitem(1)));
		Bukkit.addRecipe(RecipeManager.shapeless(plugin, "syringeheroin", i.getSyrHeroinItem(1), i.getSyrItem(1), i.getHitem(1)));
	}

	@EventHandler
	public void onInject(PlayerInteractEvent e) {
		// The || stops at the first syringe that matches, so one click injects at most one dose.
		// The empty syringe is added only when a dose was actually taken.
		if (Items.takeDose(main, e, i.getSyrMethItem(1), Drugs.METH) || Items.takeDose(main, e, i.getSyrCocaineItem(1), Drugs.COCAINE)
				|| Items.takeDose(main, e, i.getSyrHeroinItem(1), Drugs.HEROIN)) {
			e.getPlayer().getInventory().addItem(i.getSyrItem(1));
		}
	}
}
