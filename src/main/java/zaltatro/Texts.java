package zaltatro;

import org.bukkit.ChatColor;

public class Texts {
	static String prefix;
	static String nopermission;
	static String playernotonline;
	static String drugdealername;
	static String drugDealerSpawn;
	static String drugdealerremoved;
	static String noeconomy;
	static String notenoughmoney;
	static String bought;
	static String notgrown;
	static String[] helptext;

	public Texts(Main main) {
		prefix = Main.dfPrefix;
		nopermission = prefix + ChatColor.RED + "You don't have permission.";
		playernotonline = prefix + ChatColor.RED + "That player is not online.";
		drugdealername = ChatColor.DARK_RED + "Drug Dealer";
		drugDealerSpawn = prefix + ChatColor.GREEN + "Drug Dealer spawned.";
		drugdealerremoved = prefix + ChatColor.GREEN + "Drug Dealer removed.";
		noeconomy = prefix + ChatColor.RED + "The server has no economy.";
		notenoughmoney = prefix + ChatColor.RED + "You don't have enough money.";
		bought = prefix + ChatColor.GREEN + "Bought.";
		notgrown = prefix + ChatColor.RED + "This plant has not grown yet.";
		helptext = new String[] { ChatColor.GRAY + "/zaltatro", ChatColor.GRAY + "/zaltatro help", ChatColor.GRAY + "/zaltatro menu",
				ChatColor.GRAY + "/zaltatro shop", ChatColor.GRAY + "/zaltatro give <player> <item> <amount>",
				ChatColor.GRAY + "/zaltatro bloodtest <player>", ChatColor.GRAY + "/zaltatro drugdealer <spawn|remove>" };
	}
}
