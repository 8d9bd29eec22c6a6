// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.potion.*;

public class LivingEntity extends Entity {
	final Map<PotionEffectType, PotionEffect> effects = new TreeMap<>();
	final Map<PotionEffectType, Long> ends = new HashMap<>();
	double health = 20;
	public boolean ai = true;
	public LivingEntity(EntityType type, Location location) { super(type, location); }
	public void setAI(boolean flag) { ai = flag; }
	public double getHealth() { return health; }
	/**
	 * No range check; Bukkit rejects health below 0 or above the maximum.
	 */
	public void setHealth(double health) { this.health = health; }

	public boolean addPotionEffect(PotionEffect effect) {
		ends.put(effect.getType(), Bukkit.getScheduler().ticks + effect.getDuration());
		return effects.put(effect.getType(), effect) == null;
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		effects.keySet().removeIf(type -> ends.get(type) <= Bukkit.getScheduler().ticks);
		return effects.values();
	}
}
