// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	public File configFile;
	FileConfiguration config;

	public Server getServer() { return Server.server; }
	/**
	 * Null until reloadConfig runs, whereas Bukkit's getConfig loads the file on its first call.
	 */
	public FileConfiguration getConfig() { return config; }
	public void reloadConfig() { config = new FileConfiguration(configFile); }
	public void saveConfig() { config.save(configFile); }

	public void onEnable() {}
	public void onDisable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }
}
