// Bukkit stand-in. The stand-in server's players use their main hand alone.
package org.bukkit.inventory;

public enum EquipmentSlot { HAND }
