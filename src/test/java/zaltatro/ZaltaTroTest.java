/*
 * Drives the plugin end to end on StandInServer through scripted lines: commands, clicks, ticks,
 * placing and breaking blocks, crafting and smelting. Each test starts from fresh config and data
 * files and an empty Main.bloods. It then checks Alex's messages, inventory, effects or blood
 * levels, the world's drops, or the saved file.
 */
package zaltatro;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

public class ZaltaTroTest {
	/**
	 * The files the plugin reads and writes. start deletes both so that no earlier test's settings
	 * or levels carry over.
	 */
	File config = new File("plugins/ZaltaTro/config.yml"), data = new File("plugins/ZaltaTro/data.yml");
	String give = "/zaltatro give Alex ";
	Player alex;

	// A fresh server with Alex, an operator, and only these settings in config.yml (none: all, written anew).
	@Before
	public void start() throws Exception {
		start(null);
	}

	void start(String settings) throws Exception {
		// Cleared before the server starts so that records left in memory by a previous test can't
		// be mistaken for ones FileManager loads.
		Main.bloods.clear();
		config.getParentFile().mkdirs();
		data.delete();
		config.delete();
		if (settings != null) {
			Files.write(config.toPath(), settings.getBytes());
		}
		StandInServer.start();
		StandInServer.run("join Alex");
		alex = Bukkit.getPlayerExact("Alex");
		said("op Alex");
	}

	// Runs the lines, Alex's where they name nobody, and gives Alex's last message.
	String said(String... lines) {
		for (String line : lines) {
			// A line starting with a capital letter (a player's name) or a server word such as
			// tick runs as written. Anything else runs as Alex, so "use 0" becomes "Alex use 0".
			StandInServer.run(line.matches("[A-Z].*|(join|op|money|tick|stop)\\b.*") ? line : "Alex " + line);
		}
		return alex.messages.isEmpty() ? null : alex.messages.get(alex.messages.size() - 1);
	}

	String inventory() {
		return alex.getInventory().toString();
	}

	String drops() {
		return Bukkit.getServer().world.drops.toString();
	}

	DrugBloodManager blood() {
		return Main.bloods.get(alex.getUniqueId());
	}

	@Test
	public void enablesWritingItsConfigGivesJoiningPlayersABloodRecordAndSavesOnStop() {
		said("stop");
		assertTrue(blood() != null && config.exists() && data.exists());
	}

	@Test
	public void versionLineHelpAndUsageOnlyWhereNoFormMatches() {
		assertTrue(said("/zaltatro").contains("Version: 2.3"));
		assertEquals("/zaltatro drugdealer remove", said("/zaltatro help"));
		assertEquals("/zaltatro help", said("/zaltatro nonsense"));
		assertEquals(11, alex.messages.size());
	}

	@Test
	public void menuGivesStacksAndCloses() {
		said("/zaltatro menu", "click 29", "click 35");
		assertEquals("Inventory: [0] 64 Morning Glory Plant Seeds", inventory());
		assertNull(alex.getOpenInventory());
	}

	@Test
	public void giveItemsOrNotOnline() {
		said("/zaltatro give alex ecstacy 2", give + "LSD 1");
		assertEquals("Inventory: [0] 2 Ecstasy [1] 1 LSD", inventory());
		assertEquals("[ZaltaTro] That player is not online.", said("/zaltatro give Bob WEED 1"));
	}

	@Test
	public void bloodtestInPerCent() {
		blood().setMeth(2500);
		// 2500 reads as 50.0 %, so 5000 is full. The name "al" is matched to Alex.
		assertEquals(" - Methamphetamine > 50.0 %", said("/zaltatro bloodtest al"));
	}

	@Test
	public void drugDealerIsFrozenOpensTheShopAndIsRemoved() {
		said("/zaltatro drugdealer spawn", "interact Dealer");
		assertFalse(((LivingEntity) Bukkit.getServer().world.entities.get(1)).ai);
		assertEquals(DrugShop.title, alex.getOpenInventory().getTitle());
		said("/zaltatro drugdealer remove");
		assertEquals(1, Bukkit.getServer().world.entities.size());
	}

	@Test
	public void nonOperatorIsRefused() {
		said("join Bob", "Bob /zaltatro menu", "Bob /zaltatro give Bob WEED 1", "Bob /zaltatro bloodtest Bob", "Bob /zaltatro drugdealer spawn");
		assertEquals(Collections.nCopies(4, "[ZaltaTro] No permission."), Bukkit.getPlayerExact("Bob").messages);
	}

	@Test
	public void levelsGiveTheirEffectEverySecondAndFallEveryReductionUpdateTime() {
		blood().setHeroin(10);
		// After 599 ticks a level of 10 still gives slowness. One more tick, 600 in all, brings it
		// to 9 under the default reduction time. Once the level is 0, the 40-tick effect from
		// EffectsManager runs out within 40 ticks.
		said("tick 599");
		assertEquals("[SLOW 0]", alex.getActivePotionEffects().toString());
		said("tick 1");
		assertEquals(9, blood().getHeroin());
		blood().setHeroin(0);
		said("tick 40");
		assertEquals("[]", alex.getActivePotionEffects().toString());
	}

	@Test
	public void levelsAreSavedAndReadBackAfterARestart() throws Exception {
		// With this reduction time the level is still 3000 when the tick-6000 save runs. The value
		// 2000 is then written on stop and read back by FileManager on the next start.
		start("ReductionUpdateTime: 1000");
		blood().setWeed(3000);
		said("tick 6000");
		blood().setWeed(2000);
		assertTrue(new String(Files.readAllBytes(data.toPath())).contains("Weed: 3000"));
		said("stop");
		Main.bloods.clear();
		StandInServer.start();
		assertEquals(2000, blood().getWeed());
	}

	@Test
	public void shopSellsAGoodForItsPrice() {
		// Slot 11 is chloroform priced at 50, so 60 leaves exactly 10.
		assertEquals("[ZaltaTro] Bought.", said("money Alex 60", "/zaltatro shop", "click 11"));
		assertEquals("[\u00a77Price: 50]", alex.getOpenInventory().getItem(11).getItemMeta().getLore().toString());
		assertTrue(new LSD(null).getChloroform(1).isSimilar(alex.getInventory().getItem(0)));
		assertTrue(StandInServer.bank.has(alex, 10) && !StandInServer.bank.has(alex, 11));
	}

	@Test
	public void notEnoughMoneyOrNoEconomyBuysNothing() {
		assertEquals("[ZaltaTro] Not enough money.", said("money Alex 99", "/zaltatro shop", "click 0"));
		// With no economy the click is refused before any balance check, so the 99 stays
		// untouched.
		Main.economy = null;
		assertEquals("[ZaltaTro] No economy.", said("click 0"));
		assertTrue(StandInServer.bank.has(alex, 99) && inventory().equals("Inventory:"));
	}

	// The inventory after crafting or smelting these ingredients alone.
	String made(String how, ItemStack... ingredients) {
		for (int s = 0; s < 36; s++) {
			alex.getInventory().setItem(s, s < ingredients.length ? ingredients[s] : null);
		}
		said(how);
		return inventory().substring(11);
	}

	@Test
	public void recipesOfEachKindMakeTheirItemsButNotFromVanillaItems() {
		Items i = new Items();
		assertEquals("[0] 1 Cocaine", made("craft 1 0", i.getClitem(1), i.getHclitem(1)));
		// The two opium from one pod come from the default OpiumSmelted value.
		assertEquals("[0] 2 Opium", made("smelt 0", i.getOpspitem(1)));
		assertEquals("[0] 1 Meth", made("craft 0 1 2 3", i.getEitem(1), i.getHclitem(1), i.getIitem(1), i.getPitem(1)));
		assertEquals("[0] 1 Meth Syringe", made("craft 0 1", i.getSyrItem(1), i.getMethitem(1)));
		assertEquals("[0] 1 Shroom", made("craft 0 1", new ItemStack(Material.RED_MUSHROOM), new ItemStack(Material.BROWN_MUSHROOM)));
		// Plain lime dye fails the exact-item match, so nothing is crafted and both ingredients
		// remain.
		assertEquals("[0] 1 LIME_DYE [1] 1 HCl", made("craft 0 1", new ItemStack(Material.LIME_DYE), i.getHclitem(1)));
	}

	@Test
	public void everyDrugIsADoseAndTheFifthInARowKills() {
		for (String drug : "COCAINE Cocaine,ECSTACY Ecstasy,LSD LSD,LITBLUNT Weed,HEROIN Heroin,SHROOM Shrooms,METH Methamphetamine".split(",")) {
			said(give + drug.split(" ")[0] + " 5", "use 0", "use 0", "use 0", "use 0", "/zaltatro bloodtest Alex");
			// Four doses make 80 % with no harm, and the fifth overdoses. Every stack is used up,
			// which leaves the inventory empty.
			assertTrue(alex.messages.contains(" - " + drug.split(" ")[1] + " > 80.0 %") && alex.getHealth() == 20);
			assertEquals("[ZaltaTro] You overdosed!", said("use 0"));
			alex.setHealth(20);
		}
		assertEquals("Inventory:", inventory());
	}

	@Test
	public void syringesInjectAndComeBackEmpty() {
		said(give + "SYRINGEMETH 1", give + "SYRINGECOCAINE 1", give + "SYRINGEHEROIN 1", "use 0", "use 1", "use 2");
		// Each injection adds 1000 and returns one empty syringe, and the three syringes stack
		// together.
		assertEquals("1000 1000 1000", blood().getMeth() + " " + blood().getCocaine() + " " + blood().getHeroin());
		assertEquals("Inventory: [0] 3 Syringe", inventory());
	}

	@Test
	public void chloroformBlindsAndSlowsForItsDuration() {
		// The effects still hold at 199 ticks and are gone at 200.
		said(give + "CHLOROFORM 2", "join Bob", "interact Bob", "tick 199");
		Player bob = Bukkit.getPlayerExact("Bob");
		assertEquals("[BLINDNESS 1, SLOW 1]", bob.getActivePotionEffects().toString());
		assertEquals("Inventory: [0] 1 Chloroform", inventory());
		said("tick 1");
		assertEquals("[]", bob.getActivePotionEffects().toString());
	}

	@Test
	public void otherItemsDoNothing() {
		// Raw weed isn't a dose, so using it neither consumes it nor changes the level.
		said(give + "WEED 2", "use 0", "use 1");
		assertEquals("Inventory: [0] 2 Weed", inventory());
		assertEquals(0, blood().getWeed());
	}

	@Test
	public void everyPlantIsHarvestedWhenGrownAndRedstoneOreDropsMercury() throws Exception {
		// Zero harvest times make every plant ripe at once. A drop chance of 100 returns each
		// plant except the opium poppy, whose chance is 0. Each product comes in 3 under the
		// default amounts, and mercury adds 2 while the ore still drops itself.
		start("HarvestingTime: {Opiumpoppy: 0, Weed: 0, Cocaleaf: 0, MorningGlory: 0}\nMercury: {ChanceOfDrop: 100, Amount: '2'}\n"
				+ "ChanceOfPlantDroppingFromHarvest: {Cocaine: 100, Weed: 100, Heroin: 0, Meth: 100, MorningGlory: 100, Sassafras: 100}");
		for (String plant : "COCAPLANT OPIUMPOPPY WEEDPLANT MORNINGGLORYPLANT EPHEDRA SASSAFRASSAPLING".split(" ")) {
			said(give + plant + " 1", "place 0 0", "break 0");
		}
		said("break 0 REDSTONE_ORE");
		assertEquals("[3 Coca Leaf, 1 Coca Plant, 3 Opium Poppy Seed Pod, 3 Weed, 1 Weed Plant, 3 Morning Glory Plant Seeds, 1 Morning "
				+ "Glory Plant, 3 Ephedrine, 1 Ephedra, 3 Sassafras Bark, 1 Sassafras Sapling, 2 Mercury, 1 REDSTONE_ORE]", drops());
	}

	@Test
	public void unripePlantStaysAndOtherBlocksBreakAsUsual() {
		// The coca plant's default growing time hasn't passed, so the break is cancelled. A fern
		// that was never planted through the plugin breaks and drops as usual.
		assertEquals("[ZaltaTro] Not grown yet.", said(give + "COCAPLANT 1", "place 0 0", "break 0"));
		said("break 1 FERN");
		assertEquals("[1 FERN]", drops());
	}
}
