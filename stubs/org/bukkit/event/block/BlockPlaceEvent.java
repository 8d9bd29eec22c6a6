// Bukkit stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class BlockPlaceEvent extends Event {
	final Block block;
	final ItemStack item;
	public BlockPlaceEvent(Block block, ItemStack item, Player player) { super(player); this.block = block; this.item = item; }
	public Block getBlock() { return block; }
	public ItemStack getItemInHand() { return item; }
}
