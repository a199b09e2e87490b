// Bukkit stand-in.
package org.bukkit;

public enum Material {
	SIGN_POST
}
