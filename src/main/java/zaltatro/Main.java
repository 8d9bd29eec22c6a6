/*
 * Runs the plugin's startup and shutdown, keeps each player's per-drug blood levels, and serves a
 * debug item menu and a dealer shop trigger. onEnable registers the drug listeners, recipes,
 * economy hook, file and effect managers, and config values, then starts a repeating task that
 * decays the blood levels. Blood levels live in the static bloods map keyed by UUID. addBlood must
 * have created a player's entry before getInfo, clearBlood or the decay task touch it. Drop-chance
 * lists are built from config percentages, and the item menu built by DrugMenu is read back by
 * onInventoryClick through its title and slot numbers.
 */
package zaltatro;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	/**
	 * The order of steps matters. dropChances reads the chance fields already set when the
	 * instance was built, blood entries are created before ReduceDrugAmounts schedules its decay
	 * task, and fileManager is assigned here so onDisable can call it.
	 */
	public void onEnable() {
		getConfig().options().copyDefaults(true);
		Bukkit.getPluginManager().registerEvents(new DrugShop(this), this);
		Bukkit.getPluginManager().registerEvents(new LSD(this), this);
		Bukkit.getPluginManager().registerEvents(new Cocaine(this), this);
		Bukkit.getPluginManager().registerEvents(new Heroin(this), this);
		Bukkit.getPluginManager().registerEvents(new Weed(this), this);
		Bukkit.getPluginManager().registerEvents(new Methamphetamine(this), this);
		Bukkit.getPluginManager().registerEvents(new Ecstacy(this), this);
		Bukkit.getPluginManager().registerEvents(new Syringe(this), this);
		Bukkit.getPluginManager().registerEvents(new Shrooms(this), this);
		
		// Plugin lookup by the name "ZaltaTro" is passed as the fourth argument alongside this
		// instance.
		new RecipeManager(this, new Items(), new LSD(this), this.getServer().getPluginManager().getPlugin("ZaltaTro"));
		
		getCommand("zaltatro").setExecutor(new ZaltaTroMenu(this));
		Bukkit.getPluginManager().registerEvents(this, this);
		Methamphetamine.Recipes();
		Syringe.SyringeCraft();
		// Shroom crafting is set up through a new Shrooms instance, separate from the one
		// registered as a listener above.
		Shrooms shrooms = new Shrooms(this);
		shrooms.onShroomsCraft();
		setupEconomy();
		dropChances();
		saveDefaultConfig();

		fileManager = new FileManager(this);
		new EffectsManager(this);
		new Texts(this);
		fileManager.onSaveDataReapeating(this);

		// Players already online when the plugin enables, as after a reload, get no join event, so
		// their blood entries are created here before the decay task first runs.
		for (Player p : Bukkit.getOnlinePlayers()) {
			addBlood(p.getUniqueId());
		}
		// Overdose thresholds are copied into statics once. Bukkit's getInt returns 0 for a
		// missing key.
		odcocaine = getConfig().getInt("DrugOverdose.Cocaine");
		odheroin = getConfig().getInt("DrugOverdose.Heroin");
		odecstasy = getConfig().getInt("DrugOverdose.Ecstasy");
		odlsd = getConfig().getInt("DrugOverdose.LSD");
		odmeth = getConfig().getInt("DrugOverdose.Meth");
		odshrooms = getConfig().getInt("DrugOverdose.Shrooms");
		odweed = getConfig().getInt("DrugOverdose.Weed");
		// The '&' codes in the config string are turned into section-sign colour codes.
		overdoseMsg = ChatColor.translateAlternateColorCodes('&',getConfig().getString("overdoseMsg"));
		ReduceDrugAmounts();
	}
	
	/**
	 * Shared blood state: one DrugBloodManager per player UUID. Entries are created only by
	 * addBlood and never removed in this class.
	 */
	static HashMap<UUID, DrugBloodManager> bloods = new HashMap<UUID, DrugBloodManager>();
	static int odcocaine;
	static int odheroin;
	static int odecstasy;
	static int odlsd;
	static int odmeth;
	static int odshrooms;
	static int odweed;
	static String overdoseMsg;
	private FileManager fileManager;
	
	/**
	 * Creates an entry only when none exists, so a rejoining player keeps their previous levels
	 * instead of being reset.
	 */
	static void addBlood(UUID uuid){
		if (!bloods.containsKey(uuid)){
			bloods.put(uuid, new DrugBloodManager());
		}
	}
	
	/**
	 * Shows target's raw level divided by 50 as a percent, so a stored 2500 prints as 50.0 %.
	 * Assumes target already has an entry in bloods.
	 */
	static void getInfo(Player p, Player target){
		p.sendMessage(Texts.prefix + ChatColor.LIGHT_PURPLE + target.getName() + "'s Blood test results");
		p.sendMessage(ChatColor.LIGHT_PURPLE + " - " + ChatColor.GRAY + "Cocaine > " 
				+ ChatColor.RED + (float)bloods.get(target.getUniqueId()).getCocaine()/50 + ChatColor.DARK_RED + " %");
		p.sendMessage(ChatColor.LIGHT_PURPLE + " - " + ChatColor.GRAY + "Ecstasy > " 
				+ ChatColor.RED + (float)bloods.get(target.getUniqueId()).getEcstasy()/50 + ChatColor.DARK_RED + " %");
		p.sendMessage(ChatColor.LIGHT_PURPLE + " - " + ChatColor.GRAY + "LSD > " 
				+ ChatColor.RED + (float)bloods.get(target.getUniqueId()).getLsd()/50 + ChatColor.DARK_RED + " %");
		p.sendMessage(ChatColor.LIGHT_PURPLE + " - " + ChatColor.GRAY + "Weed > " 
				+ ChatColor.RED + (float)bloods.get(target.getUniqueId()).getWeed()/50 + ChatColor.DARK_RED + " %");
		p.sendMessage(ChatColor.LIGHT_PURPLE + " - " + ChatColor.GRAY + "Heroin > " 
				+ ChatColor.RED + (float)bloods.get(target.getUniqueId()).getHeroin()/50 + ChatColor.DARK_RED + " %");
		p.sendMessage(ChatColor.LIGHT_PURPLE + " - " + ChatColor.GRAY + "Shrooms > " 
				+ ChatColor.RED + (float)bloods.get(target.getUniqueId()).getShrooms()/50 + ChatColor.DARK_RED + " %");
		p.sendMessage(ChatColor.LIGHT_PURPLE + " - " + ChatColor.GRAY + "Methamphetamine > " 
				+ ChatColor.RED + (float)bloods.get(target.getUniqueId()).getMeth()/50 + ChatColor.DARK_RED + " %");
				}

	/**
	 * The interval is read once from ReductionUpdateTime in minutes and converted to ticks at 20
	 * per second. For example, 1.5 gives 1.5*60*20 = 1800 ticks, used both as the first delay and
	 * as the period.
	 */
	public void ReduceDrugAmounts() {
		double reduc = getConfig().getDouble("ReductionUpdateTime");
		Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable() {
			@Override
			public void run() {
				// Every online player must have a bloods entry by now, which the join handler and
				// onEnable ensure.
				for (Player p : Bukkit.getOnlinePlayers()) {
					UUID uuid = p.getUniqueId();
					// Each level is multiplied by its configured factor and truncated by the int
					// cast. For example, 100 at 0.9 becomes 90, and 5 at 0.9 gives 4.5, which
					// becomes 4. Factors are reread on every run.
					bloods.get(uuid).setCocaine((int) (bloods.get(uuid).getCocaine()* getConfig().getDouble("DrugReductionMultipliers.Cocaine")));
					bloods.get(uuid).setEcstasy((int) (bloods.get(uuid).getEcstasy()* getConfig().getDouble("DrugReductionMultipliers.Ecstasy")));	
					bloods.get(uuid).setHeroin((int) (bloods.get(uuid).getHeroin()* getConfig().getDouble("DrugReductionMultipliers.Heroin")));
					bloods.get(uuid).setLsd((int) (bloods.get(uuid).getLsd()* getConfig().getDouble("DrugReductionMultipliers.LSD")));
					bloods.get(uuid).setMeth((int) (bloods.get(uuid).getMeth()* getConfig().getDouble("DrugReductionMultipliers.Meth")));
					bloods.get(uuid).setShrooms((int) (bloods.get(uuid).getShrooms()* getConfig().getDouble("DrugReductionMultipliers.Shrooms")));
					bloods.get(uuid).setWeed((int) (bloods.get(uuid).getWeed()* getConfig().getDouble("DrugReductionMultipliers.Weed")));
				}
			}
			}, (long) (reduc * 60 * 20), (long) (reduc * 60 * 20));
		}
	
	/**
	 * Zeroes all seven drug levels for the player. It requires an existing bloods entry.
	 */
	static void clearBlood(Player p){
		UUID uuid = p.getUniqueId();
		bloods.get(uuid).setCocaine(0);
		bloods.get(uuid).setEcstasy(0);
		bloods.get(uuid).setHeroin(0);
		bloods.get(uuid).setLsd(0);
		bloods.get(uuid).setMeth(0);
		bloods.get(uuid).setShrooms(0);
		bloods.get(uuid).setWeed(0);
				
	}

	/**
	 * Registers a blood entry on every join, since the decay task and blood test look players up
	 * without a null check.
	 */
	@EventHandler
	public void JoinAdd(PlayerJoinEvent e) {
		UUID uuid = e.getPlayer().getUniqueId();
		addBlood(uuid);
	}

	/**
	 * Delegates the final save to the FileManager created in onEnable.
	 */
	public void onDisable() {
		fileManager.saveOnDisable();
	}

	static ArrayList<Location> drugdealerLocs = new ArrayList<Location>();
	// Config Values:
	Integer ChloroformDuration = getConfig().getInt("ChloroformDuration") * 20; // SETUP
																				// VALUES
																				// IN
																				// CONFIG
	Double HeroinTime = getConfig().getDouble("HarvestingTime.Opiumpoppy"); // SETUP
																			// VALUES
																			// IN
																			// CONFIG
	Double WeedTime = getConfig().getDouble("HarvestingTime.Weed"); // SETUP
																	// VALUES IN
																	// CONFIG
	Double CocaTime = getConfig().getDouble("HarvestingTime.Cocaleaf");
	Double LSDTime = getConfig().getDouble("HarvestingTime.MorningGlory");
	Integer HeroinSeedsAmount = getConfig()
			.getInt("HarvestingAmount.Opiumpoppyseedpods");
	Integer WeedAmount = getConfig().getInt("HarvestingAmount.Weed");
	Integer CocaLeafAmount = getConfig().getInt("HarvestingAmount.Cocaleaf");
	Integer EphedrineAmount = getConfig().getInt("HarvestingAmount.Ephedrine");
	Integer SbarkAmount = getConfig().getInt("HarvestingAmount.SassafrasBark");
	Integer LSDAmount = getConfig().getInt(
			"HarvestingAmount.MorningGloryPlantSeeds");
	Integer OpiumSmelted = getConfig().getInt("AmountOfSmelted.Opium");
	Integer SafroleSmelted = getConfig().getInt("AmountOfSmelted.Safrole");
	Integer LysergicAcidSmelted = getConfig().getInt(
			"AmountOfSmelted.LysergicAcid");
	Boolean cs = getConfig().getBoolean("DRUG_CONSUMPTION_SOUND");
	Boolean acs = getConfig().getBoolean("DRUG_CONSUMPTION_AFTER_SOUND");
	Boolean dps = getConfig().getBoolean("DRUG_PLANT_SOUND");
	Boolean dhs = getConfig().getBoolean("DRUG_HARVEST_SOUND");

	Double cocaplantRaw = getConfig().getDouble(
			"ChanceOfPlantDroppingFromHarvest.Cocaine"); // Out of 100
	/**
	 * intValue truncates the configured percent, so 12.7 becomes 12.
	 */
	Integer cocaplantChance = cocaplantRaw.intValue(); // Out of 100 (Enter a
														// number up to 100,
														// higher numbers are
														// more frequent)

	Double weedRaw = getConfig().getDouble(
			"ChanceOfPlantDroppingFromHarvest.Weed");
	Integer weedChance = weedRaw.intValue();

	Double heroinRaw = getConfig().getDouble(
			"ChanceOfPlantDroppingFromHarvest.Heroin");
	Integer heroinChance = heroinRaw.intValue();

	Double methRaw = getConfig().getDouble(
			"ChanceOfPlantDroppingFromHarvest.Meth");
	Integer methChance = methRaw.intValue();

	Double MorningGloryRaw = getConfig().getDouble(
			"ChanceOfPlantDroppingFromHarvest.MorningGlory");
	Integer MorningGloryChance = MorningGloryRaw.intValue();

	Double sassafrasRaw = getConfig().getDouble(
			"ChanceOfPlantDroppingFromHarvest.Sassafras");
	Integer sassafrasChance = sassafrasRaw.intValue();

	Double mercuryRaw = getConfig().getDouble("Mercury.ChanceOfDrop");
	Integer mercuryChance = mercuryRaw.intValue();

	Integer cocaplantAmount = getConfig().getInt(
			"AmountOfPlantsDropped.Cocaine");
	Integer weedplantAmount = getConfig()
			.getInt("AmountOfPlantsDropped.Weed");
	Integer heroinplantAmount = getConfig().getInt(
			"AmountOfPlantsDropped.Heroin");
	Integer methplantAmount = getConfig()
			.getInt("AmountOfPlantsDropped.Meth");
	Integer MorningGloryAmount = getConfig().getInt(
			"AmountOfPlantsDropped.MorningGlory");
	Integer sassafrasplantAmount = getConfig().getInt(
			"AmountOfPlantsDropped.Sassafras");
	String mercuryAmount = getConfig().getString("Mercury.Amount");

	/**
	 * Bold dark-red bracketed "ZaltaTro" prefix for chat messages.
	 */
	static String dfPrefix = ChatColor.DARK_RED + "" + ChatColor.BOLD + "["
			+ ChatColor.RED + "" + ChatColor.BOLD + "ZaltaTro"
			+ ChatColor.DARK_RED + "" + ChatColor.BOLD + "] ";
	/**
	 * Each list gets exactly 100 entries in dropChances and is empty until then.
	 */
	static ArrayList<ItemStack> cocaineList;
	static ArrayList<ItemStack> weedList;
	static ArrayList<ItemStack> heroinList;
	static ArrayList<ItemStack> methList;
	static ArrayList<ItemStack> sassafrasList;
	static ArrayList<ItemStack> mercuryList;
	static ArrayList<ItemStack> LSDList;

	/**
	 * Turns each percent into a 100-slot table. Indices below the chance hold DIAMOND and the rest
	 * hold BARRIER. With a chance of 25, slots 0 to 24 are DIAMOND and 75 are BARRIER, so a pick
	 * at a uniformly random index hits DIAMOND 25% of the time. A chance of 100 or more fills
	 * every slot with DIAMOND, and 0 or below fills every slot with BARRIER.
	 */
	public void dropChances() {
		cocaineList = new ArrayList<ItemStack>();
		weedList = new ArrayList<ItemStack>();
		heroinList = new ArrayList<ItemStack>();
		methList = new ArrayList<ItemStack>();
		sassafrasList = new ArrayList<ItemStack>();
		mercuryList = new ArrayList<ItemStack>();
		LSDList = new ArrayList<ItemStack>();

		for (int i = 0; i < 100; i++) {
			if (i < cocaplantChance) {
				cocaineList.add(new ItemStack(Material.DIAMOND));
			} else {
				cocaineList.add(new ItemStack(Material.BARRIER));
			}
		}
		for (int i = 0; i < 100; i++) {
			if (i < weedChance) {
				weedList.add(new ItemStack(Material.DIAMOND));
			} else {
				weedList.add(new ItemStack(Material.BARRIER));
			}
		}
		for (int i = 0; i < 100; i++) {
			if (i < heroinChance) {
				heroinList.add(new ItemStack(Material.DIAMOND));
			} else {
				heroinList.add(new ItemStack(Material.BARRIER));
			}
		}
		for (int i = 0; i < 100; i++) {
			if (i < methChance) {
				methList.add(new ItemStack(Material.DIAMOND));
			} else {
				methList.add(new ItemStack(Material.BARRIER));
			}
		}
		for (int i = 0; i < 100; i++) {
			if (i < sassafrasChance) {
				sassafrasList.add(new ItemStack(Material.DIAMOND));
			} else {
				sassafrasList.add(new ItemStack(Material.BARRIER));
			}
		}
		for (int i = 0; i < 100; i++) {
			if (i < mercuryChance) {
				mercuryList.add(new ItemStack(Material.DIAMOND));
			} else {
				mercuryList.add(new ItemStack(Material.BARRIER));
			}
		}
		// The LSD table uses the MorningGlory chance.
		for (int i = 0; i < 100; i++) {
			if (i < MorningGloryChance) {
				LSDList.add(new ItemStack(Material.DIAMOND));
			} else {
				LSDList.add(new ItemStack(Material.BARRIER));
			}
		}
	}

	public static Economy economy = null;

	/**
	 * Looks up a Vault Economy provider in the services manager. economy stays null when none is
	 * registered, and the return value reports whether one was found.
	 */
	private boolean setupEconomy() {
		RegisteredServiceProvider<Economy> economyProvider = getServer()
				.getServicesManager().getRegistration(Economy.class);
		if (economyProvider != null) {
			economy = economyProvider.getProvider();
		}

		return (economy != null);
	}

	/**
	 * The shop is opened through this DrugShop instance, distinct from the one registered as a
	 * listener in onEnable.
	 */
	DrugShop ds = new DrugShop(this);

	@EventHandler
	public void onOpenDrugShop(PlayerInteractEntityEvent e) {
		// The interact event fires once per hand. Only the main hand is processed, so one click
		// opens one menu, and clicks on players are ignored.
		if ((e.getHand() != EquipmentSlot.HAND)
				|| ((e.getRightClicked() instanceof Player))) {
			return;
		}
		// Matching is a substring test on the entity's name, so any name containing "Drug Dealer"
		// counts.
		if (e.getRightClicked().getName().contains("Drug Dealer")) {

			if (e.getPlayer().hasPermission("zaltatro.shopdealer")) {
				ds.openMainMenu(e.getPlayer());
				Player p = e.getPlayer();
				p.getLocation()
						.getWorld()
						.playSound(p.getLocation(),
								Sound.ENTITY_EXPERIENCE_ORB_PICKUP, 1, 1);
			} else {
				e.getPlayer().sendMessage(Texts.nopermission);
			}
		}
	}

	LSD lsd = new LSD(this);
	Items i = new Items();

	/**
	 * Builds a 36-slot menu titled with the translated ItemMenuName. Slots 0 to 30 hold one of
	 * each item and slot 35 holds the exit item, so slots 31 to 34 stay empty. onInventoryClick
	 * depends on this exact slot layout.
	 */
	public void DrugMenu(Player p) {
		Inventory dmenu = Bukkit.createInventory(null, 36, ChatColor
				.translateAlternateColorCodes('&',
						getConfig().getString("ItemMenuName")));

		dmenu.setItem(0, i.getCitem(1));
		dmenu.setItem(1, i.getClitem(1));
		dmenu.setItem(2, i.getCpitem(1));
		dmenu.setItem(3, i.getHitem(1));
		dmenu.setItem(4, i.getMitem(1));
		dmenu.setItem(5, i.getOitem(1));
		dmenu.setItem(6, i.getOpitem(1));
		dmenu.setItem(7, i.getOpspitem(1));
		dmenu.setItem(8, i.getWitem(1));
		dmenu.setItem(9, i.getWsitem(1));
		dmenu.setItem(10, i.getBluntitem(1));
		dmenu.setItem(11, i.getMethitem(1));
		dmenu.setItem(12, i.getHclitem(1));
		dmenu.setItem(13, i.getIitem(1));
		dmenu.setItem(14, i.getPitem(1));
		dmenu.setItem(15, i.getEitem(1));
		dmenu.setItem(16, i.getEsitem(1));
		dmenu.setItem(17, i.getSyrItem(1));
		dmenu.setItem(18, i.getShroomItem(1));
		dmenu.setItem(19, i.getEcitem(1));
		dmenu.setItem(20, i.getMercury(1));
		dmenu.setItem(21, i.getMethylChloride(1));
		dmenu.setItem(22, i.getSafrole(1));
		dmenu.setItem(23, i.getSbark(1));
		dmenu.setItem(24, i.getSsitem(1));
		dmenu.setItem(25, lsd.getAcid(1));
		dmenu.setItem(26, lsd.getChloroform(1));
		dmenu.setItem(27, lsd.getEthanol(1));
		dmenu.setItem(28, lsd.getLysergicAcid(1));
		dmenu.setItem(29, lsd.getMorningGloryPlantSeeds(1));
		dmenu.setItem(30, lsd.getMorningGloryPlant(1));

		dmenu.setItem(35, i.getExititem());
		p.openInventory(dmenu);
	}

	/**
	 * Recognises the menu only by comparing the view title with the same translated config string,
	 * so any inventory sharing that title is handled here too.
	 */
	@EventHandler
	public void onInventoryClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		if ((e.getView().getTitle()
				.equals(ChatColor.translateAlternateColorCodes('&', getConfig()
						.getString("ItemMenuName")))) && (e.getCurrentItem() != null)) {
			// Raw slots 0 to 35 are the 36-slot menu itself. Clicks in the player's own inventory
			// have raw slots of 36 or more and fall through with no case, so those clicks are not
			// cancelled.
			switch (e.getRawSlot()) {
			// Each item case gives a stack of 64 of the clicked item and cancels the click, so the
			// single display item stays in the menu.
			case 0:
				p.getInventory().addItem(i.getCitem(64));
				e.setCancelled(true);
				break;
			case 1:
				p.getInventory().addItem(i.getClitem(64));
				e.setCancelled(true);
				break;
			case 2:
				p.getInventory().addItem(i.getCpitem(64));
				e.setCancelled(true);
				break;
			case 3:
				p.getInventory().addItem(i.getHitem(64));
				e.setCancelled(true);
				break;
			case 4:
				p.getInventory().addItem(i.getMitem(64));
				e.setCancelled(true);
				break;
			case 5:
				p.getInventory().addItem(i.getOitem(64));
				e.setCancelled(true);
				break;
			case 6:
				p.getInventory().addItem(i.getOpitem(64));
				e.setCancelled(true);
				break;
			case 7:
				p.getInventory().addItem(i.getOpspitem(64));
				e.setCancelled(true);
				break;
			case 8:
				p.getInventory().addItem(i.getWitem(64));
				e.setCancelled(true);
				break;
			case 9:
				p.getInventory().addItem(i.getWsitem(64));
				e.setCancelled(true);
				break;
			case 10:
				p.getInventory().addItem(i.getBluntitem(64));
				e.setCancelled(true);
				break;
			case 11:
				p.getInventory().addItem(i.getMethitem(64));
				e.setCancelled(true);
				break;
			case 12:
				p.getInventory().addItem(i.getHclitem(64));
				e.setCancelled(true);
				break;
			case 13:
				p.getInventory().addItem(i.getIitem(64));
				e.setCancelled(true);
				break;
			case 14:
				p.getInventory().addItem(i.getPitem(64));
				e.setCancelled(true);
				break;
			case 15:
				p.getInventory().addItem(i.getEitem(64));
				e.setCancelled(true);
				break;
			case 16:
				p.getInventory().addItem(i.getEsitem(64));
				e.setCancelled(true);
				break;
			case 17:
				p.getInventory().addItem(i.getSyrItem(64));
				e.setCancelled(true);
				break;
			case 18:
				p.getInventory().addItem(
						i.getShroomItem(64));
				e.setCancelled(true);
				break;
			case 19:
				p.getInventory().addItem(i.getEcitem(64));
				e.setCancelled(true);
				break;
			case 20:
				p.getInventory().addItem(i.getMercury(64));
				e.setCancelled(true);
				break;
			case 21:
				p.getInventory().addItem(
						i.getMethylChloride(64));
				e.setCancelled(true);
				break;
			case 22:
				p.getInventory().addItem(i.getSafrole(64));
				e.setCancelled(true);
				break;
			case 23:
				p.getInventory().addItem(i.getSbark(64));
				e.setCancelled(true);
				break;
			case 24:
				p.getInventory().addItem(i.getSsitem(64));
				e.setCancelled(true);
				break;
			case 25:
				p.getInventory().addItem(lsd.getAcid(64));
				e.setCancelled(true);
				break;
			case 26:
				p.getInventory().addItem(
						lsd.getChloroform(64));
				e.setCancelled(true);
				break;
			case 27:
				p.getInventory().addItem(lsd.getEthanol(64));
				e.setCancelled(true);
				break;
			case 28:
				p.getInventory().addItem(
						lsd.getLysergicAcid(64));
				e.setCancelled(true);
				break;
			case 29:
				p.getInventory().addItem(
						lsd.getMorningGloryPlantSeeds(64));
				e.setCancelled(true);
				break;
			case 30:
				p.getInventory().addItem(
						lsd.getMorningGloryPlant(64));
				e.setCancelled(true);
				break;

			// The exit slot closes the menu. It is cancelled so the exit item is not picked up.
			case 35:

				p.closeInventory();
				e.setCancelled(true);
				break;
			}
		}
	}
}
