// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {
	Location location;
	Material type;

	public Block(Location location) { this.location = location; }
	public Location getLocation() { return location; }
	public void setType(Material type) { this.type = type; }
	/**
	 * Gives null for non-sign types, whereas Bukkit always returns a block state.
	 */
	public Object getState() { return type == Material.SIGN_POST ? new Sign(location) : null; }
}
