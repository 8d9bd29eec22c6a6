// Bukkit stand-in.
package org.bukkit.potion;

/**
 * An enum here; Bukkit's is a class.
 */
public enum PotionEffectType { BLINDNESS, CONFUSION, FAST_DIGGING, HUNGER, JUMP, NIGHT_VISION, SLOW, SPEED }
