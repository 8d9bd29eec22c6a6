/*
 * Handles the plugin's player command by checking each argument form in turn, gating each behind
 * its own permission and passing it on to blood tests, drug-dealer villagers, item grants, the
 * menu or the shop. Two-argument forms are tried first; one that matches neither bloodtest nor
 * drugdealer falls through to the later checks, which match by argument count. Item stacks come
 * from one Items instance kept for the executor's life and from an LSD helper built on each call.
 */
package zaltatro;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ZaltaTroMenu implements CommandExecutor {

	/**
	 * Kept to reach the menu and to build the LSD and DrugShop helpers.
	 */
	private Main main;
	public ZaltaTroMenu(Main main) {
		this.main = main;
	}
	Items i = new Items();
	
	/**
	 * Returns false, so that Bukkit sends the usage text set for the command, only where no form
	 * matches.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Console senders skip every branch and end at the final return false.
		if(sender instanceof Player){
			Player p = (Player) sender;
			if(args.length == 2){
				if(args[0].equalsIgnoreCase("bloodtest")){
					if(p.hasPermission("zaltatro.bloodtest")){
						// Bukkit.getPlayer matches online names loosely, so a name prefix can pick
						// the target; give uses the exact lookup instead.
						Player target = Bukkit.getPlayer(args[1]);
						if(target == null){
							p.sendMessage(Texts.playernotonline);
							return true;
						}
						// A target with no blood record gets no reply, yet the command still
						// counts as handled.
						if(Main.bloods.containsKey(target.getUniqueId())){
							Main.getInfo(p, target);
							return true;
						}else{
							return true;
						}
					}else{
						p.sendMessage(Texts.nopermission);
						return true;
					}
				}
				if(args[0].equalsIgnoreCase("drugdealer")){
					if(args[1].equalsIgnoreCase("spawn")){
						if(p.hasPermission("zaltatro.drugdealerspawn")){
							LivingEntity dd = (LivingEntity)(p.getLocation().getWorld().spawnEntity(p.getLocation(), EntityType.VILLAGER));
							dd.setCustomNameVisible(true);
							dd.setCustomName(Texts.drugdealername);
							dd.setInvulnerable(true);
							dd.setGravity(false);
							dd.setSilent(true);
							// This long, strong slowness, with ambient and particles turned off,
							// works together with no AI and no gravity to keep the dealer fixed in
							// place without showing effect particles.
							dd.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 999999999, 999999999, false, false));
							dd.setAI(false);
							p.sendMessage(Texts.drugDealerSpawn);
							return true;
						}else{
							p.sendMessage(Texts.nopermission);
							return true;
						}
						
					}else if(args[1].equalsIgnoreCase("remove")){
						if(p.hasPermission("zaltatro.drugdealerremove")){
							// Scans a box reaching 2.5 blocks each way from the sender, so only
							// dealers standing close by are removed.
							for(Entity e : p.getLocation().getWorld().getNearbyEntities(p.getLocation(), 2.5, 2.5, 2.5)){
								// Matches on a substring of the entity's name, so any nearby
								// entity whose name contains that text is removed too; one message
								// is sent per removed entity, and none nearby means no message.
								if(e.getName().contains("Drug Dealer")){
									e.remove();
									p.sendMessage(Texts.drugdealerremoved);
								}
							}
							return true;
						}else{
							p.sendMessage(Texts.nopermission);
							return true;
						}
					}
				}
			}
		}
		// Built on every call, even for forms that never use it.
		LSD lsd = new LSD(main);
		if(sender instanceof Player){
			// Form: give <exactPlayerName> <item> <amount>. A non-numeric amount gets the usage text.
			if(args.length == 4 && args[0].equalsIgnoreCase("give")){
				if(sender.hasPermission("zaltatro.give")){
					// Only an exact online name works here, unlike the looser lookup in bloodtest.
					if(Bukkit.getPlayerExact(args[1]) != null){
						Player gp = Bukkit.getPlayerExact(args[1]);
						Integer amt;
						try{
							// Zero and negative amounts are not rejected here; they go straight to
							// the item builders.
							amt = Integer.parseInt(args[3]);
						}catch(NumberFormatException ex){
							return false;
						}
						// Upper-casing makes the item key case-insensitive, so weed and WEED both
						// reach the WEED case; an unknown key matches nothing, gives no item and
						// still returns true.
						switch(args[2].toUpperCase()){
							
							// Each case asks Items or LSD for a stack of amt and adds it to the
							// target's inventory, not the sender's; for give <name> cocaine 3 the
							// target gets the stack from getCitem(3).
							case "COCAINE": 						gp.getInventory().addItem(i.getCitem(amt));
																	break;
																	
							case "COCALEAF":						gp.getInventory().addItem(i.getClitem(amt));
																	break;
																	
							// The key is spelled ECSTACY, so that spelling is what the command
							// accepts.
							case "ECSTACY":							gp.getInventory().addItem(i.getEcitem(amt));
																	break;
																	
							case "EPHEDRINE":						gp.getInventory().addItem(i.getEitem(amt));
																	break;
																	
							case "EPHEDRA":							gp.getInventory().addItem(i.getEsitem(amt));
																	break;
																	
							case "LSD":								gp.getInventory().addItem(lsd.getAcid(amt));
																	break;
																	
							case "LYSERGICACID":					gp.getInventory().addItem(lsd.getLysergicAcid(amt));
																	break;
																	
							case "ETHANOL":							gp.getInventory().addItem(lsd.getEthanol(amt));
																	break;
																	
							case "IODINE":							gp.getInventory().addItem(i.getIitem(amt));
																	break;
																	
							case "PHOSPHORUS":						gp.getInventory().addItem(i.getPitem(amt));
																	break;
																	
							case "HCL":								gp.getInventory().addItem(i.getHclitem(amt));
																	break;
																	
							case "MORNINGGLORYPLANT":				gp.getInventory().addItem(lsd.getMorningGloryPlant(amt));
																	break;
																	
							case "MORNINGGLORYPLANTSEEDS":			gp.getInventory().addItem(lsd.getMorningGloryPlantSeeds(amt));
																	break;
			    													
							case "MORPHINE":						gp.getInventory().addItem(i.getMitem(amt));
																	break;
																	
							case "OPIUM":							gp.getInventory().addItem(i.getOitem(amt));
																	break;
																	
							case "OPIUMPOPPY":						gp.getInventory().addItem(i.getOpitem(amt));
																	break;
																	
							case "OPIUMPOPPYSEEDPOD":				gp.getInventory().addItem(i.getOpspitem(amt));
																	break;
																	
							case "SAFROLE":							gp.getInventory().addItem(i.getSafrole(amt));
																	break;
																	
							case "MERCURY":							gp.getInventory().addItem(i.getMercury(amt));
																	break;
																	
							case "SASSAFRASBARK":					gp.getInventory().addItem(i.getSbark(amt));
																	break;
																	
							case "SASSAFRASSAPLING":				gp.getInventory().addItem(i.getSsitem(amt));
																	break;
																	
							case "COCAPLANT":						gp.getInventory().addItem(i.getCpitem(amt));
																	break;
																	
							case "SHROOM":							gp.getInventory().addItem(i.getShroomItem(amt));
																	break;
																	
							case "CHLOROFORM":						gp.getInventory().addItem(lsd.getChloroform(amt));
																	break;
																	
							case "LITBLUNT":						gp.getInventory().addItem(i.getLitBlunt(amt));
																	break;
																	
							case "METH":							gp.getInventory().addItem(i.getMethitem(amt));
																	break;
																	
							case "HEROIN":							gp.getInventory().addItem(i.getHitem(amt));
																	break;
																	
							case "BLUNT":							gp.getInventory().addItem(i.getBluntitem(amt));
																	break;
																	
							case "WEED":							gp.getInventory().addItem(i.getWitem(amt));
																	break;
																	
							case "WEEDPLANT":						gp.getInventory().addItem(i.getWsitem(amt));
																	break;
																	
							case "METHYLAMINECHLORIDE":				gp.getInventory().addItem(i.getMethylChloride(amt));
																	break;
																	
							case "SYRINGE":							gp.getInventory().addItem(i.getSyrItem(amt));
																	break;
																	
							case "SYRINGEMETH":						gp.getInventory().addItem(i.getSyrMethItem(amt));
																	break;
																	
							case "SYRINGECOCAINE":					gp.getInventory().addItem(i.getSyrCocaineItem(amt));
																	break;
																	
							case "SYRINGEHEROIN":					gp.getInventory().addItem(i.getSyrHeroinItem(amt));
																	break;
						}
						return true;
					}else{
						sender.sendMessage(Texts.playernotonline);
						return true;
					}
				}else{
					sender.sendMessage(Texts.nopermission);
					return true;
				}
			}else if(args.length == 1){
				if(args[0].equalsIgnoreCase("menu")){
					// The cast holds because this block only runs when the sender is a Player.
					Player p = (Player)sender;
					if(p.hasPermission("zaltatro.menu")){
						main.DrugMenu(p);
						return true;
					}else{
						sender.sendMessage(Texts.nopermission);
						return true;
					}
				}else if(args[0].equalsIgnoreCase("help")){
					// Help needs no permission: the prefix is sent alone, then each helptext line
					// as its own message.
					sender.sendMessage(Texts.prefix);
					for(String s : Texts.helptext){
						sender.sendMessage(s);
					}
					return true;
				}else if(args[0].equalsIgnoreCase("shop")){
					// A fresh shop helper is built on each call, before the permission check.
					DrugShop ds = new DrugShop(main);
					Player p = (Player)sender;
					if(p.hasPermission("zaltatro.shop")){
						ds.openMainMenu(p);
						return true;
					}else{
						sender.sendMessage(Texts.nopermission);
						return true;
					}
				}
			}else if(args.length == 0){
				// With no arguments the command replies with a fixed banner and succeeds.
				sender.sendMessage(Texts.prefix + ChatColor.RED + "Version: 2.3 | By: [@pluginAuthor] on www.spigotmc.org");
				return true;
			}
		}
		// Reached by console senders and by any unmatched form, such as give with three arguments
		// or an unknown single word, so Bukkit shows the usage text.
		return false;
	}

}
