/*
 * Builds the plugin's custom items and holds the logic every drug listener shares. Each getter
 * returns a new stack of a vanilla material with a green display name. isSimilar, used throughout,
 * compares material and meta but ignores amount, so items are told apart by material plus name.
 * takeDose, plant and harvest are called from the listeners' handlers. plant and harvest share a
 * caller-owned map from block location to placement time.
 */
package zaltatro;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Items {
	/**
	 * Shared by harvest and by Ecstacy's mercury drop to index the 100-entry chance lists.
	 */
	static Random random = new Random();

	/**
	 * Several items share a material (DRAGON_BREATH, ARROW, STICK), so the display name is the
	 * only thing that tells them apart.
	 */
	static ItemStack named(Material material, int amount, String name) {
		ItemStack item = new ItemStack(material, amount);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.GREEN + name);
		item.setItemMeta(meta);
		return item;
	}

	public ItemStack getCitem(int amount) {
		return named(Material.SUGAR, amount, "Cocaine");
	}

	public ItemStack getClitem(int amount) {
		return named(Material.LIME_DYE, amount, "Coca Leaf");
	}

	public ItemStack getCpitem(int amount) {
		return named(Material.FERN, amount, "Coca Plant");
	}

	public ItemStack getHitem(int amount) {
		return named(Material.BONE_MEAL, amount, "Heroin");
	}

	public ItemStack getMitem(int amount) {
		return named(Material.WHITE_DYE, amount, "Morphine");
	}

	public ItemStack getOitem(int amount) {
		return named(Material.BROWN_DYE, amount, "Opium");
	}

	public ItemStack getOpitem(int amount) {
		return named(Material.POPPY, amount, "Opium Poppy");
	}

	public ItemStack getOpspitem(int amount) {
		return named(Material.BEETROOT_SEEDS, amount, "Opium Poppy Seed Pod");
	}

	public ItemStack getWitem(int amount) {
		return named(Material.GREEN_DYE, amount, "Weed");
	}

	public ItemStack getWsitem(int amount) {
		return named(Material.LARGE_FERN, amount, "Weed Plant");
	}

	public ItemStack getBluntitem(int amount) {
		return named(Material.STICK, amount, "Blunt");
	}

	public ItemStack getLitBlunt(int amount) {
		return named(Material.BLAZE_ROD, amount, "Lit Blunt");
	}

	public ItemStack getMethitem(int amount) {
		return named(Material.LIGHT_BLUE_DYE, amount, "Meth");
	}

	public ItemStack getHclitem(int amount) {
		return named(Material.DRAGON_BREATH, amount, "HCl");
	}

	public ItemStack getIitem(int amount) {
		return named(Material.PURPLE_DYE, amount, "Iodine");
	}

	public ItemStack getPitem(int amount) {
		return named(Material.RED_DYE, amount, "Phosphorus");
	}

	public ItemStack getEitem(int amount) {
		return named(Material.GLOWSTONE_DUST, amount, "Ephedrine");
	}

	public ItemStack getEsitem(int amount) {
		return named(Material.DEAD_BUSH, amount, "Ephedra");
	}

	public ItemStack getSyrItem(int amount) {
		return named(Material.ARROW, amount, "Syringe");
	}

	public ItemStack getSyrMethItem(int amount) {
		return named(Material.ARROW, amount, "Meth Syringe");
	}

	public ItemStack getSyrCocaineItem(int amount) {
		return named(Material.ARROW, amount, "Cocaine Syringe");
	}

	public ItemStack getSyrHeroinItem(int amount) {
		return named(Material.ARROW, amount, "Heroin Syringe");
	}

	public ItemStack getShroomItem(int amount) {
		return named(Material.RED_MUSHROOM, amount, "Shroom");
	}

	public ItemStack getEcitem(int amount) {
		return named(Material.PINK_DYE, amount, "Ecstasy");
	}

	public ItemStack getMercury(int amount) {
		return named(Material.CLAY_BALL, amount, "Mercury");
	}

	public ItemStack getMethylChloride(int amount) {
		return named(Material.DRAGON_BREATH, amount, "Methylamine Chloride");
	}

	public ItemStack getSafrole(int amount) {
		return named(Material.DRAGON_BREATH, amount, "Safrole");
	}

	public ItemStack getSbark(int amount) {
		return named(Material.STICK, amount, "Sassafras Bark");
	}

	public ItemStack getSsitem(int amount) {
		return named(Material.BIRCH_SAPLING, amount, "Sassafras Sapling");
	}

	public ItemStack getExititem() {
		return named(Material.BARRIER, 1, "Exit");
	}

	static boolean takeDose(Main main, PlayerInteractEvent e, ItemStack item, Drugs drug) {
		// Only main-hand right clicks count, because Bukkit fires the interact event once per hand
		// and one click could otherwise dose twice. Returns false before changing anything, so
		// Syringe can try the next syringe type.
		if ((e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK)
				|| e.getHand() != EquipmentSlot.HAND || !item.isSimilar(e.getItem())) {
			return false;
		}
		// Cancelling keeps the click from also using the item as its vanilla material.
		e.setCancelled(true);
		// Decrements the player's held stack, not the one-item template passed in.
		e.getItem().setAmount(e.getItem().getAmount() - 1);
		Player p = e.getPlayer();
		DrugBloodManager blood = Main.bloods.get(p.getUniqueId());
		// Each dose adds 1000. The tests read 2500 as 50 % in a bloodtest, so five doses make 100
		// %.
		switch (drug) {
		case COCAINE: blood.setCocaine(blood.getCocaine() + 1000); break;
		case ECSTASY: blood.setEcstasy(blood.getEcstasy() + 1000); break;
		case LSD: blood.setLsd(blood.getLsd() + 1000); break;
		case HEROIN: blood.setHeroin(blood.getHeroin() + 1000); break;
		case WEED: blood.setWeed(blood.getWeed() + 1000); break;
		case METH: blood.setMeth(blood.getMeth() + 1000); break;
		case SHROOMS: blood.setShrooms(blood.getShrooms() + 1000); break;
		}
		sound(p, main.cs, Sound.ENTITY_GENERIC_EAT);
		sound(p, main.acs, Sound.ENTITY_PLAYER_BURP);
		// Runs after the level is raised, so the overdose check sees the new dose.
		Drugs.isOverdose(p, drug);
		return true;
	}

	static void plant(Main main, BlockPlaceEvent e, ItemStack plant, HashMap<Location, Long> planted) {
		if (plant.isSimilar(e.getItemInHand())) {
			// A later placement at the same location replaces the stored time.
			planted.put(e.getBlock().getLocation(), System.currentTimeMillis());
			sound(e.getPlayer(), main.dps, Sound.BLOCK_GRASS_PLACE);
		}
	}

	static void harvest(Main main, BlockBreakEvent e, HashMap<Location, Long> planted, double minutes,
			ItemStack product, ArrayList<ItemStack> chances, ItemStack plant) {
		Location loc = e.getBlock().getLocation();
		// Blocks never recorded by plant break as usual.
		if (!planted.containsKey(loc)) {
			return;
		}
		Player p = e.getPlayer();
		// Converts minutes to milliseconds. For example, 2.5 minutes means waiting 150000 ms, and
		// 0 makes a plant ripe at once.
		if (System.currentTimeMillis() - planted.get(loc) < minutes * 60 * 1000) {
			// Cancelling the break leaves the unripe plant and its timestamp in place.
			e.setCancelled(true);
			p.sendMessage(Texts.notgrown);
			return;
		}
		// The entry is removed so the location is no longer treated as a plant.
		// setDropItems(false) then replaces the block's vanilla drop with product.
		planted.remove(loc);
		e.setDropItems(false);
		loc.getWorld().dropItemNaturally(loc, product);
		// chances needs at least 100 entries. The share of DIAMOND entries among the first 100 is
		// the percent chance of also getting the plant back.
		if (chances.get(random.nextInt(100)).getType() == Material.DIAMOND) {
			loc.getWorld().dropItemNaturally(loc, plant);
		}
		sound(p, main.dhs, Sound.BLOCK_GRASS_BREAK);
	}

	/**
	 * on comes from a Main setting and is unboxed here, so it must not be null.
	 */
	static void sound(Player p, Boolean on, Sound sound) {
		if (on) {
			p.getLocation().getWorld().playSound(p.getLocation(), sound, 1, 1);
		}
	}
}
