// Bukkit stand-in.
package org.bukkit.block;

import org.bukkit.Location;

public class Sign {
	Location location;
	String[] lines = new String[4];

	Sign(Location location) { this.location = location; }
	public void setLine(int index, String line) { lines[index] = line; }

	/**
	 * Prints the lines instead of changing the world.
	 */
	public void update() { System.out.println("sign at " + location + "\n" + String.join("\n", lines)); }
}
