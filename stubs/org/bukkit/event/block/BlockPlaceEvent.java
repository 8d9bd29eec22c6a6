// Bukkit stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class BlockPlaceEvent extends Event {
	private final Block block;
	private final ItemStack item;
	private final Player player;
	public BlockPlaceEvent(Block block, ItemStack item, Player player) { this.block = block; this.item = item; this.player = player; }
	public Block getBlock() { return block; }
	public ItemStack getItemInHand() { return item; }
	public Player getPlayer() { return player; }
}
