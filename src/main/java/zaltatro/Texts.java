/*
 * Holds the plugin's chat messages as static strings, built from Main.dfPrefix when the
 * constructor runs; they stay null until a Texts is constructed. Error messages turn red after the
 * prefix, while drugdealername and the help lines carry no prefix.
 */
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
		nopermission = prefix + ChatColor.RED + "No permission.";
		playernotonline = prefix + ChatColor.RED + "That player is not online.";
		drugdealername = ChatColor.DARK_RED + "Drug Dealer";
		drugDealerSpawn = prefix + "Drug Dealer spawned.";
		drugdealerremoved = prefix + "Drug Dealer removed.";
		noeconomy = prefix + ChatColor.RED + "No economy.";
		notenoughmoney = prefix + ChatColor.RED + "Not enough money.";
		bought = prefix + "Bought.";
		notgrown = prefix + ChatColor.RED + "Not grown yet.";
		// Command usage lines. The test checks that the help output ends with the last entry.
		helptext = new String[] { "/zaltatro", "/zaltatro help", "/zaltatro menu", "/zaltatro shop", "/zaltatro give <player> <item> <amount>",
				"/zaltatro bloodtest <player>", "/zaltatro drugdealer spawn",
				"/zaltatro drugdealer remove" };
	}
}
