/*
 * Stops dispensers from ejecting items whose numeric type id is listed for the dispenser's world,
 * and can post a warning sign above the dispenser. Settings are read from config.yml into fields
 * when the plugin is enabled and again on the reload command. The dispense listener only reads
 * those fields, so it always sees what the last load produced.
 */
package com.lorlevo.DispenseNot;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Maps a world name to the item type ids, kept as strings, that may not be dispensed in that
	 * world.
	 */
	HashMap<String, List<String>> blacklist = new HashMap<String, List<String>>();
	boolean signwarn;
	String signmessage1;
	String signmessage2;
	String signmessage3;

	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		// Defaults are written before settings are read so that a first start finds the blacklist
		// key and the message lines.
		createDefaultConfig();
		getPluginSettings();

	}
//Event Listener
@SuppressWarnings({ "unused", "deprecation" })
@EventHandler(priority=EventPriority.HIGH)
public void onBlockDispense(BlockDispenseEvent event)
{
	String dispensed_world = event.getBlock().getLocation().getWorld().getName();

	if(blacklist.containsKey(dispensed_world))
	{
		ItemStack items = event.getItem();

		// Ids are compared as text, so an item with type id 2 matches only the entry "2" and not
		// "02".
		if(blacklist.get(dispensed_world).contains(Integer.toString(items.getTypeId())))
		{
			event.setCancelled(true);
			if (signwarn)
			{
			Location signloc = event.getBlock().getLocation().add(0,1,0);
			signloc.getBlock().setType(Material.SIGN_POST);

			Sign sign = (Sign)signloc.getBlock().getState();
			sign.setLine(0, ChatColor.translateAlternateColorCodes('&', "&4[DispenseNot]"));
			sign.setLine(1,signmessage1);
			sign.setLine(2,signmessage2);
			sign.setLine(3,signmessage3);
			sign.update();
			
			
			}
		}

	}


	
}
//Command listener
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { 
    // Any other subcommand gets no reply but still returns true, so Bukkit does not show the usage
    // text. The "reload" check is case-sensitive, so "/dn Reload" does nothing.
    if (cmd.getName().equalsIgnoreCase("dispensenot")) {
        if (args.length == 0)
        {
        	mesajgonder(sender, "&6[&9DispenseNot&6] &6Coded by &9ExampleDev&6. Type /dn reload to reload the plugin configuration! More information at &9http://plugins.example/profiles/ExampleDev/");
        }
        else if (args[0].equals("reload"))
        {
        	if(sender.hasPermission("dispensenot.admin")){
        		reloadConfig();
        		getPluginSettings();
        		mesajgonder(sender, "&6[&9DispenseNot&6] &6Plugin reloaded!");
        	}
        	else{
        		mesajgonder(sender, "&6[&9DispenseNot&6] &6You don't have permission for that!");
        	}
        }

     return true; 
    } 
    return false; 
}

public void onDisable() {
	//nothing to disable
	}




//Configuration
public void createDefaultConfig()
{
	FileConfiguration config = getConfig();
    // Defaults are written only when the file is missing at this path, relative to the server's
    // working directory. An existing file is left untouched.
    if (!(new File("plugins" + File.separator + "DispenseNot" + File.separator + "config.yml")).isFile()){
            String[] list = new String[]{"World,2,40,80", "anotherworld,66,98,anotheritemid"};
            config.set("blacklist", Arrays.asList(list));
            config.set("sign_warning", true);
            config.set("warning_message_line1", "This material");
            config.set("warning_message_line2", "is not");
            config.set("warning_message_line3", "allowed to");
            config.set("warning_message_line4", "be dispensed.");
          config.options().copyDefaults(true);
          saveConfig();
    }
}

@SuppressWarnings("unchecked")
public void getPluginSettings(){
	FileConfiguration config = getConfig();
	List<String> liste = (List<String>) config.getList("blacklist");
	signwarn = config.getBoolean("sign_warning");
	signmessage1 = ChatColor.translateAlternateColorCodes('&',config.getString("warning_message_line1"));
	signmessage2 = ChatColor.translateAlternateColorCodes('&',config.getString("warning_message_line2"));
	signmessage3 = ChatColor.translateAlternateColorCodes('&',config.getString("warning_message_line3"));
	if(blacklist!=null){
	// drop entries from a previous load so a reload reflects the current config
	blacklist.clear();
	for (int i= 0 ; i< liste.size();i++){
    	  
    	// Each entry has the form "world,id,id,...", and whitespace around the commas is dropped.
    	// For example, "World,2,40,80" gives the key "World" and the ids [2, 40, 80] once the
    	// first token is removed.
    	List<String> items = Arrays.asList(liste.get(i).split("\\s*,\\s*"));
    	List<String> ids = new LinkedList<String>(Arrays.asList(liste.get(i).split("\\s*,\\s*")));
    	ids.remove(0);
	
	// A world listed twice keeps both sets of ids: the current entry's ids come first, followed by
	// those already stored.
	if(blacklist.containsKey(items.get(0)))
	{
		List<String> merged = new LinkedList<String>(ids);
	    merged.addAll(blacklist.get(items.get(0)));
	    blacklist.put(items.get(0), merged);
	}
	else
	{
		blacklist.put(items.get(0), ids);
	}
    }
	}

	
	
}


// Mesaj gönder fonk
public void mesajgonder(CommandSender sender, String text)
{
// Turns & colour codes into chat colours before the text is sent.
String coloredText = ChatColor.translateAlternateColorCodes('&', text);
sender.sendMessage(coloredText);	
}




   
}
