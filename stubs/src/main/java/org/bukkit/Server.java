// Bukkit stand-in: server, plugin manager and console.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Bukkit's Server is an interface; this class also acts as plugin manager and command sender, and
 * main drives the plugin from standard input lines.
 */
public class Server extends PluginManager implements CommandSender {
	public static Server server;
	boolean op;

	public PluginManager getPluginManager() { return this; }
	public void sendMessage(String message) { System.out.println(message); }
	/**
	 * Permission comes only from the op and deop lines.
	 */
	public boolean hasPermission(String name) { return op; }

	public static void main(String[] args) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, List<String>>> commands = (Map) description.get("commands");
		server = new Server();
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).newInstance();
		plugin.configFile = new File("plugins/" + description.get("name"), "config.yml");
		plugin.reloadConfig();
		plugin.onEnable();
		for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
			String[] words = in.nextLine().split(" ");
			String command = null;
			for (String name : commands.keySet())
				if (words[0].matches("/(" + name + "|" + String.join("|", commands.get(name).get("aliases")) + ")"))
					command = name;
			if (words[0].equals("dispense")) {
				BlockDispenseEvent event = new BlockDispenseEvent(new Location(new World(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]),
						Integer.parseInt(words[4])).getBlock(), new ItemStack(Integer.parseInt(words[5])));
				server.callEvent(event);
				System.out.println(event.isCancelled() ? "cancelled" : "dispensed");
			} else if (words[0].matches("(de)?op"))
				server.op = words[0].equals("op");
			else if (command != null)
				plugin.onCommand(server, new Command(command), words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
			else
				System.out.println("Unknown command");
		}
		plugin.onDisable();
	}
}
