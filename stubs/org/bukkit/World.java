// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public class World {
	public final List<Entity> entities = new ArrayList<>();
	public final List<ItemStack> drops = new ArrayList<>();
	final Map<Location, Block> blocks = new HashMap<>();
	public void playSound(Location location, Sound sound, float volume, float pitch) { System.out.println("sound " + sound); }

	public Entity spawnEntity(Location location, EntityType type) {
		entities.add(new LivingEntity(type, location));
		return entities.get(entities.size() - 1);
	}

	public Collection<Entity> getNearbyEntities(Location location, double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (Entity e : entities) {
			double[] at = e.getLocation().xyz;
			if (Math.abs(at[0] - location.xyz[0]) <= x && Math.abs(at[1] - location.xyz[1]) <= y && Math.abs(at[2] - location.xyz[2]) <= z) near.add(e);
		}
		return near;
	}

	/**
	 * Bukkit spawns and returns an Item entity; here the stack is only recorded and printed.
	 */
	public void dropItemNaturally(Location location, ItemStack item) { drops.add(item); System.out.println("dropped " + item); }

	public Block getBlockAt(Location location) { blocks.putIfAbsent(location, new Block(location)); return blocks.get(location); }
}
