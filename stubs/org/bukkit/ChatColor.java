// Bukkit stand-in.
package org.bukkit;

public enum ChatColor {
	DARK_RED, GRAY, GREEN, RED, LIGHT_PURPLE, BOLD;
	public String toString() { return "\u00a7" + "47acdl".charAt(ordinal()); }
	/**
	 * Replaces every one, unlike Bukkit, which needs a valid code after it.
	 */
	public static String translateAlternateColorCodes(char altColorChar, String text) { return text.replace(altColorChar, '\u00a7'); }
	public static String stripColor(String input) { return input.replaceAll("\u00a7.", ""); }
}
