// Bukkit stand-in. The players here use the main hand alone.
package org.bukkit.inventory;

public enum EquipmentSlot { HAND }
