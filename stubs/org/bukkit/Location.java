// Bukkit stand-in.
package org.bukkit;

import java.util.Arrays;

public class Location {
	final World world;
	final double[] xyz;
	/**
	 * Bukkit's Location also holds yaw and pitch.
	 */
	public Location(World world, double x, double y, double z) { this.world = world; xyz = new double[] { x, y, z }; }
	public World getWorld() { return world; }
	public boolean equals(Object o) { return o instanceof Location && ((Location) o).world == world && Arrays.equals(((Location) o).xyz, xyz); }
	public int hashCode() { return Arrays.hashCode(xyz); }
}
