/*
 * Treats any player hit on an entity from 5.6 blocks or more as a reach violation. Each violation
 * warns the player and adds a database row. Once the name has two or more rows, it is name-banned,
 * its rows are deleted, the player is kicked, and the name is appended to the players.yml list
 * that the list command reads.
 */
package com.pelteza.anticheatmix;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Handler implements Listener {
	
	private DataBase db;
	
	private Main plugin;

	/**
	 * If the database cannot be created, the plugin is disabled and db stays null.
	 */
	Handler (Main plugin) {
		this.plugin = plugin;
		try {
			db = new DataBase();
		} catch (Exception e) {
			e.printStackTrace();
			Bukkit.getPluginManager().disablePlugin(plugin);
		}
	}
	
	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e) {
		if(e.getDamager() instanceof Player) {
			if(e.getEntity().getLocation().distance(e.getDamager().getLocation()) >= 5.6) {
				Player player = (Player) e.getDamager();
				player.sendMessage(plugin.getConfig().getString("messages.warning").replace("&", "§"));
				db.add(player.getName());
				// Example: a first hit from 6.0 blocks leaves one row and only warns. A second
				// such hit makes two rows and bans the player.
				if(db.count(player.getName()) >= 2) {
					Bukkit.getBanList(BanList.Type.NAME).addBan(player.getName(), plugin.getConfig().getString("messages.banned").replace("&", "§"), null, "AntiCheatMix");
					db.remove(e.getDamager().getName());
					player.kickPlayer(plugin.getConfig().getString("messages.banned").replace("&", "§"));
					File playersfile = new File("plugins/AntiCheatMix/players.yml");
			    	FileConfiguration players = YamlConfiguration.loadConfiguration(playersfile);
			    	List<String> list = players.getStringList("players");
			    	if(list.isEmpty()) list = new ArrayList<String>();
			    	list.add(player.getName());
			    	players.set("players", list);
			    	try {
						players.save(playersfile);
					} catch (IOException ex) { ex.printStackTrace(); }
				}
			}
		}
	}
	
}
