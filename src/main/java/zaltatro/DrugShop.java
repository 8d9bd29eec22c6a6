/*
 * Builds an 18-slot chest menu of goods and sells them through Main.economy. openMainMenu fills
 * the menu from goods() and labels each item with its configured price. onShopClick charges the
 * player and hands over the item in the clicked slot. keys and goods() must stay in the same
 * order, because one slot index picks both the config price key and the item.
 */
package zaltatro;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class DrugShop implements Listener {

	private Main main;
	public DrugShop(Main main) {
		this.main = main;
	}
	Items i = new Items();
	static String title = ChatColor.DARK_RED + "Drug Shop";
	/**
	 * Config keys under DrugShop, indexed by slot. For example, entry 11, CHLOROFORM, prices the
	 * chloroform stack at goods()[11].
	 */
	static String[] keys = { "COCAPLANT", "WEEDPLANT", "OPIUMPOPPY", "EPHEDRA", "SASSAFRASSAPLING", "MORNINGGLORYPLANT",
			"HCL", "IODINE", "PHOSPHORUS", "METHYLAMINECHLORIDE", "ETHANOL", "CHLOROFORM" };

	/**
	 * Returns fresh stacks on every call, so the price lore set in openMainMenu never reaches the
	 * copy a buyer receives.
	 */
	ItemStack[] goods() {
		LSD lsd = new LSD(main);
		return new ItemStack[] { i.getCpitem(1), i.getWsitem(1), i.getOpitem(1), i.getEsitem(1), i.getSsitem(1),
				lsd.getMorningGloryPlant(1), i.getHclitem(1), i.getIitem(1), i.getPitem(1), i.getMethylChloride(1),
				lsd.getEthanol(1), lsd.getChloroform(1) };
	}

	public void openMainMenu(Player p) {
		Inventory shop = Bukkit.createInventory(null, 18, title);
		ItemStack[] goods = goods();
		for (int s = 0; s < goods.length; s++) {
			ItemMeta meta = goods[s].getItemMeta();
			meta.setLore(Arrays.asList(ChatColor.GRAY + "Price: " + main.getConfig().getString("DrugShop." + keys[s])));
			goods[s].setItemMeta(meta);
			shop.setItem(s, goods[s]);
		}
		p.openInventory(shop);
	}

	@EventHandler
	public void onShopClick(InventoryClickEvent e) {
		int slot = e.getRawSlot();
		// Only clicks in this menu's top 18 raw slots are handled. Higher raw slots are the
		// player's own inventory and stay usable.
		if (!e.getView().getTitle().equals(title) || slot >= 18) {
			return;
		}
		// Cancelled before the range check, so the empty slots 12 to 17 can't be filled or taken
		// from either.
		e.setCancelled(true);
		if (slot < 0 || slot >= keys.length) {
			return;
		}
		Player p = (Player) e.getWhoClicked();
		double price = main.getConfig().getDouble("DrugShop." + keys[slot]);
		if (Main.economy == null) {
			p.sendMessage(Texts.noeconomy);
		} else if (!Main.economy.has(p, price)) {
			p.sendMessage(Texts.notenoughmoney);
		} else {
			Main.economy.withdrawPlayer(p, price);
			p.getInventory().addItem(goods()[slot]);
			p.sendMessage(Texts.bought);
		}
	}
}
