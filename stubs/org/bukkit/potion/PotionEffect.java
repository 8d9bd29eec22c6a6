// Bukkit stand-in.
package org.bukkit.potion;

public class PotionEffect {
	final PotionEffectType type;
	final int duration, amplifier;
	/**
	 * ambient and particles are discarded; Bukkit keeps them.
	 */
	public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles) { this.type = type; this.duration = duration; this.amplifier = amplifier; }
	public PotionEffectType getType() { return type; }
	public int getDuration() { return duration; }
	public String toString() { return type + " " + amplifier; }
}
