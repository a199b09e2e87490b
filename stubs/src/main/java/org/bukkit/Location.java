// Bukkit stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	World world;
	int x, y, z;
	Block block = new Block(this);

	public Location(World world, int x, int y, int z) { this.world = world; this.x = x; this.y = y; this.z = z; }
	public World getWorld() { return world; }
	/**
	 * Returns a new location, whereas Bukkit's add moves this one and returns it.
	 */
	public Location add(int x, int y, int z) { return new Location(world, this.x + x, this.y + y, this.z + z); }
	public Block getBlock() { return block; }
	public String toString() { return world.name + " " + x + " " + y + " " + z; }
}
