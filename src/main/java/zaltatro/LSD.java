/*
 * Provides the LSD-related items and their listeners. Right-clicking LSD adds a dose. Chloroform
 * used on a living entity blinds and slows it. Morning glory plants are planted and harvested
 * through Items for seeds. DrugShop and RecipeManager also create instances just to use the item
 * getters, which never touch main.
 */
package zaltatro;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LSD implements Listener {

	private Main main;
	public LSD(Main main) {
		this.main = main;
	}
	HashMap<Location, Long> plants = new HashMap<Location, Long>();

	public ItemStack getAcid(int amount) {
		return Items.named(Material.MAGENTA_DYE, amount, "LSD");
	}

	public ItemStack getChloroform(int amount) {
		return Items.named(Material.DRAGON_BREATH, amount, "Chloroform");
	}

	public ItemStack getEthanol(int amount) {
		return Items.named(Material.DRAGON_BREATH, amount, "Ethanol");
	}

	public ItemStack getLysergicAcid(int amount) {
		return Items.named(Material.ORANGE_DYE, amount, "Lysergic Acid");
	}

	public ItemStack getMorningGloryPlantSeeds(int amount) {
		return Items.named(Material.MELON_SEEDS, amount, "Morning Glory Plant Seeds");
	}

	public ItemStack getMorningGloryPlant(int amount) {
		return Items.named(Material.BLUE_ORCHID, amount, "Morning Glory Plant");
	}

	@EventHandler
	public void onLSD(PlayerInteractEvent e) {
		Items.takeDose(main, e, getAcid(1), Drugs.LSD);
	}

	@EventHandler
	public void onChloroform(PlayerInteractEntityEvent e) {
		// Reads the main-hand stack and requires the event hand to be HAND, so off-hand
		// interactions are ignored.
		ItemStack hand = e.getPlayer().getInventory().getItemInMainHand();
		if (e.getHand() == EquipmentSlot.HAND && getChloroform(1).isSimilar(hand)
				&& e.getRightClicked() instanceof LivingEntity) {
			LivingEntity target = (LivingEntity) e.getRightClicked();
			// Both effects use amplifier 1 and last main.ChloroformDuration ticks. The test sees
			// them gone after 200 ticks with the default config.
			target.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, main.ChloroformDuration, 1, false, true));
			target.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, main.ChloroformDuration, 1, false, true));
			// One chloroform is used per target, and cancelling stops the vanilla interaction with
			// the entity.
			hand.setAmount(hand.getAmount() - 1);
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onMorningGloryPlant(BlockPlaceEvent e) {
		Items.plant(main, e, getMorningGloryPlant(1), plants);
	}

	@EventHandler
	public void onMorningGloryHarvest(BlockBreakEvent e) {
		Items.harvest(main, e, plants, main.LSDTime, getMorningGloryPlantSeeds(main.LSDAmount), Main.LSDList,
				getMorningGloryPlant(main.MorningGloryAmount));
	}
}
