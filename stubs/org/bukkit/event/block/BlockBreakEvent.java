// Bukkit stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockBreakEvent extends Event {
	final Block block;
	boolean dropItems = true;
	public BlockBreakEvent(Block block, Player player) { super(player); this.block = block; }
	public Block getBlock() { return block; }
	public void setDropItems(boolean dropItems) { this.dropItems = dropItems; }
	public boolean isDropItems() { return dropItems; }
}
