package zaltatro;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ShapelessRecipe;

public class Shrooms implements Listener {

	private Main main;
	public Shrooms(Main main) {
		this.main = main;
	}
	Items i = new Items();

	public void onShroomsCraft() {
		Bukkit.addRecipe(new ShapelessRecipe(new NamespacedKey(main, "shroom"), i.getShroomItem(1))
				.addIngredient(Material.RED_MUSHROOM).addIngredient(Material.BROWN_MUSHROOM));
	}

	@EventHandler
	public void onShroom(PlayerInteractEvent e) {
		Items.takeDose(main, e, i.getShroomItem(1), Drugs.SHROOMS);
	}
}
