// Bukkit stand-in.
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Unlike Bukkit, this leaves the case of the code letter unchanged.
		return text.replaceAll("\\Q" + altColorChar + "\\E(?=(?i)[0-9a-fk-or])", "\u00a7");
	}
}
