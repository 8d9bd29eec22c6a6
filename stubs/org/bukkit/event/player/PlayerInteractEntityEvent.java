// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.inventory.EquipmentSlot;

public class PlayerInteractEntityEvent extends Event {
	final Entity clicked;
	public PlayerInteractEntityEvent(Player player, Entity clicked) { super(player); this.clicked = clicked; }
	public Entity getRightClicked() { return clicked; }
	/**
	 * Always HAND; Bukkit also fires it for OFF_HAND.
	 */
	public EquipmentSlot getHand() { return EquipmentSlot.HAND; }
}
