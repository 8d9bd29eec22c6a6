/*
 * Handles using shrooms. When onShroomsCraft is called, it registers a shroom recipe that accepts
 * any red and any brown mushroom, because those are added by material rather than as exact items.
 */
package zaltatro;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class Shrooms implements Listener {

	private Main main;
	public Shrooms(Main main) {
		this.main = main;
	}
	Items i = new Items();

	public void onShroomsCraft() {
		Bukkit.addRecipe(RecipeManager.shapeless(main, "shroom", i.getShroomItem(1)).addIngredient(Material.RED_MUSHROOM)
				.addIngredient(Material.BROWN_MUSHROOM));
	}

	@EventHandler
	public void onShroom(PlayerInteractEvent e) {
		Items.takeDose(main, e, i.getShroomItem(1), Drugs.SHROOMS);
	}
}
