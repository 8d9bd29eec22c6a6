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
	Player alex;

	// A fresh stand-in server whose plug-in has only these settings in config.yml (or, with none,
	// all of them written anew), and Alex, an operator, online.
	@Before
	public void start() throws Exception {
		start(null);
	}

	void start(String config) throws Exception {
		Main.bloods.clear();
		new File("plugins/ZaltaTro/data.yml").delete();
		new File("plugins/ZaltaTro/config.yml").delete();
		if (config != null) {
			Files.write(new File("plugins/ZaltaTro/config.yml").toPath(), config.getBytes());
		}
		StandInServer.start();
		run("join Alex", "op Alex");
		alex = Bukkit.getPlayerExact("Alex");
	}

	void run(String... lines) {
		for (String line : lines) {
			StandInServer.run(line);
		}
	}

	String said() {
		return alex.messages.get(alex.messages.size() - 1);
	}

	String inventory() {
		return alex.getInventory().toString();
	}

	DrugBloodManager blood() {
		return Main.bloods.get(alex.getUniqueId());
	}

	@Test
	public void enablesWithItsConfigAndSavesOnStop() {
		run("stop");
		assertTrue(new File("plugins/ZaltaTro/config.yml").exists() && new File("plugins/ZaltaTro/data.yml").exists());
	}

	@Test
	public void joiningPlayerGetsABloodRecord() {
		assertNotNull(blood());
	}

	@Test
	public void versionLineAndUsageOnlyWhereNoFormMatches() {
		run("Alex /zaltatro", "Alex /zaltatro nonsense");
		assertEquals("[[ZaltaTro] Version: 2.3 | By: [@pluginAuthor] on www.spigotmc.org, /zaltatro help]", alex.messages.toString());
	}

	@Test
	public void helpListsEveryForm() {
		run("Alex /zaltatro help");
		assertEquals(8, alex.messages.size());
		assertEquals("/zaltatro drugdealer <spawn|remove>", said());
	}

	@Test
	public void menuGivesStacksAndCloses() {
		run("Alex /zaltatro menu");
		assertEquals(36, alex.getOpenInventory().getTopInventory().getSize());
		run("Alex click 29", "Alex click 35");
		assertEquals("Inventory: [0] 64 Morning Glory Plant Seeds", inventory());
		assertNull(alex.getOpenInventory());
	}

	@Test
	public void giveEveryKeyOrNotOnline() {
		for (String key : ("COCAINE COCALEAF COCAPLANT HEROIN MORPHINE OPIUM OPIUMPOPPY OPIUMPOPPYSEEDPOD WEED WEEDPLANT BLUNT LITBLUNT"
				+ " METH HCL IODINE PHOSPHORUS EPHEDRINE EPHEDRA SYRINGE SYRINGEMETH SYRINGECOCAINE SYRINGEHEROIN SHROOM ECSTACY MERCURY"
				+ " METHYLAMINECHLORIDE SAFROLE SASSAFRASBARK SASSAFRASSAPLING LSD CHLOROFORM ETHANOL LYSERGICACID MORNINGGLORYPLANTSEEDS"
				+ " MORNINGGLORYPLANT").split(" ")) {
			run("Alex /zaltatro give alex " + key.toLowerCase() + " 2");
		}
		assertEquals(35, inventory().split("] 2 ").length - 1);
		assertTrue(inventory().contains("[23] 2 Ecstasy [24] 2 Mercury"));
		run("Alex /zaltatro give Bob WEED 1");
		assertEquals("[ZaltaTro] That player is not online.", said());
	}

	@Test
	public void bloodtestInPerCent() {
		blood().setMeth(2500);
		run("Alex /zaltatro bloodtest al");
		assertEquals(" - Methamphetamine > 50.0 %", said());
	}

	@Test
	public void drugDealerSpawnsFrozenOpensTheShopAndIsRemoved() {
		run("Alex /zaltatro drugdealer spawn", "Alex interact Dealer");
		assertFalse(((LivingEntity) Bukkit.getServer().world.entities.get(1)).ai);
		assertEquals(DrugShop.title, alex.getOpenInventory().getTitle());
		run("Alex /zaltatro drugdealer remove");
		assertEquals(Collections.singletonList(alex), Bukkit.getServer().world.entities);
	}

	@Test
	public void nonOperatorIsRefused() {
		run("join Bob", "Bob /zaltatro menu", "Bob /zaltatro give Bob WEED 1", "Bob /zaltatro bloodtest Bob", "Bob /zaltatro drugdealer spawn");
		assertEquals(Collections.nCopies(4, "[ZaltaTro] You don't have permission."), Bukkit.getPlayerExact("Bob").messages);
	}

	@Test
	public void levelsFallEveryReductionUpdateTime() {
		blood().setLsd(1000);
		run("tick 599");
		assertEquals(1000, blood().getLsd());
		run("tick 1");
		assertEquals(900, blood().getLsd());
	}

	@Test
	public void levelAboveZeroGivesItsEffectEverySecond() {
		blood().setHeroin(1);
		run("tick 20");
		assertEquals("[SLOW 0]", alex.getActivePotionEffects().toString());
		blood().setHeroin(0);
		run("tick 40");
		assertEquals("[]", alex.getActivePotionEffects().toString());
	}

	@Test
	public void levelsAreSavedAndReadBackAfterARestart() throws Exception {
		start("ReductionUpdateTime: 1000");
		blood().setWeed(3000);
		run("tick 6000");
		assertTrue(new String(Files.readAllBytes(new File("plugins/ZaltaTro/data.yml").toPath())).contains("Weed: 3000"));
		blood().setWeed(2000);
		run("stop");
		Main.bloods.clear();
		StandInServer.start();
		assertEquals(2000, blood().getWeed());
	}

	@Test
	public void shopSellsAGoodForItsPrice() {
		run("money Alex 60", "Alex /zaltatro shop", "Alex click 11");
		assertEquals("[\u00a77Price: 50]", alex.getOpenInventory().getTopInventory().getItem(11).getItemMeta().getLore().toString());
		assertTrue(new LSD(null).getChloroform(1).isSimilar(alex.getInventory().getItem(0)));
		assertTrue(StandInServer.bank.has(alex, 10) && !StandInServer.bank.has(alex, 11));
		assertEquals("[ZaltaTro] Bought.", said());
	}

	@Test
	public void notEnoughMoneyOrNoEconomyBuysNothing() {
		run("money Alex 99", "Alex /zaltatro shop", "Alex click 0");
		assertEquals("[ZaltaTro] You don't have enough money.", said());
		Main.economy = null;
		run("Alex click 0");
		assertEquals("[ZaltaTro] The server has no economy.", said());
		assertTrue(StandInServer.bank.has(alex, 99));
		assertEquals("Inventory:", inventory());
	}

	@Test
	public void everyChainIsMadeButNotFromVanillaItems() {
		String made = "";
		for (String ingredients : new String[] { "COCALEAF HCL", "OPIUMPOPPYSEEDPOD", "OPIUM HCL", "MORPHINE CHLOROFORM", "SASSAFRASBARK",
				"SAFROLE MERCURY METHYLAMINECHLORIDE", "MORNINGGLORYPLANTSEEDS", "LYSERGICACID ETHANOL", "WEED paper", "BLUNT torch",
				"EPHEDRINE HCL IODINE PHOSPHORUS", "glass_bottle iron_nugget", "SYRINGE METH", "SYRINGE COCAINE", "SYRINGE HEROIN",
				"red_mushroom brown_mushroom", "lime_dye HCL" }) {
			String[] keys = ingredients.split(" ");
			String line = keys.length > 1 ? "Alex craft" : "Alex smelt";
			for (int s = 0; s < 36; s++) {
				boolean vanilla = s < keys.length && keys[s].equals(keys[s].toLowerCase());
				alex.getInventory().setItem(s, vanilla ? new ItemStack(Material.valueOf(keys[s].toUpperCase())) : null);
			}
			for (int s = 0; s < keys.length; s++) {
				run("Alex /zaltatro give Alex " + keys[s] + " 1");
				line += " " + s;
			}
			run(line);
			made += inventory().substring(15) + ", ";
		}
		assertEquals("1 Cocaine, 2 Opium, 1 Morphine, 1 Heroin, 2 Safrole, 1 Ecstasy, 2 Lysergic Acid, 1 LSD, 1 Blunt, 1 Lit Blunt, 1 Meth, "
				+ "1 Syringe, 1 Meth Syringe, 1 Cocaine Syringe, 1 Heroin Syringe, 1 Shroom, 1 LIME_DYE [1] 1 HCl, ", made);
	}

	void give(String keys) {
		for (String key : keys.split(" ")) {
			run("Alex /zaltatro give Alex " + key + " 2");
		}
	}

	@Test
	public void everyDrugIsADose() {
		give("COCAINE ECSTACY LSD LITBLUNT HEROIN SHROOM METH");
		run("Alex use 0", "Alex use 1", "Alex use 2", "Alex use 3", "Alex use 4", "Alex use 5", "Alex use 6");
		DrugBloodManager b = blood();
		assertEquals("1000 1000 1000 1000 1000 1000 1000", b.getCocaine() + " " + b.getEcstasy() + " " + b.getLsd() + " "
				+ b.getWeed() + " " + b.getHeroin() + " " + b.getShrooms() + " " + b.getMeth());
		assertEquals(7, inventory().split("] 1 ").length - 1);
	}

	@Test
	public void syringesInjectAndComeBackEmpty() {
		give("SYRINGEMETH SYRINGECOCAINE SYRINGEHEROIN");
		run("Alex use 0", "Alex use 1", "Alex use 2");
		assertEquals("1000 1000 1000", blood().getMeth() + " " + blood().getCocaine() + " " + blood().getHeroin());
		assertTrue(inventory().endsWith("[3] 3 Syringe"));
	}

	@Test
	public void chloroformBlindsAndSlowsForItsDuration() {
		give("CHLOROFORM");
		run("join Bob", "Alex interact Bob", "tick 199");
		Player bob = Bukkit.getPlayerExact("Bob");
		assertEquals("[BLINDNESS 1, SLOW 1]", bob.getActivePotionEffects().toString());
		assertEquals("Inventory: [0] 1 Chloroform", inventory());
		run("tick 1");
		assertEquals("[]", bob.getActivePotionEffects().toString());
	}

	@Test
	public void fifthDoseInARowKills() {
		give("HEROIN HEROIN HEROIN");
		run("Alex use 0", "Alex use 0", "Alex use 0", "Alex use 0");
		assertEquals(20, alex.getHealth(), 0);
		run("Alex use 0");
		assertEquals(0, alex.getHealth(), 0);
		assertEquals("[ZaltaTro] You overdosed!", said());
		assertEquals(0, blood().getHeroin());
	}

	@Test
	public void otherItemsDoNothing() {
		give("WEED");
		run("Alex use 0", "Alex use 1");
		assertEquals(0, blood().getWeed());
		assertEquals("Inventory: [0] 2 Weed", inventory());
	}

	@Test
	public void everyPlantIsHarvestedWhenGrown() throws Exception {
		start("HarvestingTime: {Opiumpoppy: 0, Weed: 0, Cocaleaf: 0, MorningGlory: 0}\n"
				+ "ChanceOfPlantDroppingFromHarvest: {Cocaine: 100, Weed: 100, Heroin: 0, Meth: 100, MorningGlory: 100, Sassafras: 100}");
		String[] plants = { "COCAPLANT", "OPIUMPOPPY", "WEEDPLANT", "MORNINGGLORYPLANT", "EPHEDRA", "SASSAFRASSAPLING" };
		for (int x = 0; x < plants.length; x++) {
			run("Alex /zaltatro give Alex " + plants[x] + " 1", "Alex place 0 " + x, "Alex break " + x);
		}
		assertEquals("[3 Coca Leaf, 1 Coca Plant, 3 Opium Poppy Seed Pod, 3 Weed, 1 Weed Plant, 3 Morning Glory Plant Seeds, "
				+ "1 Morning Glory Plant, 3 Ephedrine, 1 Ephedra, 3 Sassafras Bark, 1 Sassafras Sapling]", Bukkit.getServer().world.drops.toString());
	}

	@Test
	public void unripePlantStaysAndOtherBlocksBreakAsUsual() {
		run("Alex /zaltatro give Alex COCAPLANT 1", "Alex place 0 0", "Alex break 0");
		assertEquals("[ZaltaTro] This plant has not grown yet.", said());
		run("Alex break 1 FERN");
		assertEquals("[1 FERN]", Bukkit.getServer().world.drops.toString());
	}

	@Test
	public void redstoneOreDropsMercuryAtItsChance() throws Exception {
		start("Mercury: {ChanceOfDrop: 100, Amount: '2'}");
		run("Alex break 0 REDSTONE_ORE");
		assertEquals("[2 Mercury, 1 REDSTONE_ORE]", Bukkit.getServer().world.drops.toString());
	}
}
