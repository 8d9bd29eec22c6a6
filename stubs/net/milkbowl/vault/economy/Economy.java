// Vault stand-in.
package net.milkbowl.vault.economy;

import org.bukkit.entity.OfflinePlayer;

public interface Economy {
	boolean has(OfflinePlayer player, double amount);
	/**
	 * Returns nothing here; Vault's returns an EconomyResponse.
	 */
	void withdrawPlayer(OfflinePlayer player, double amount);
}
