/*
 * Handles the acmlist command by reading the names saved in players.yml and sending them as one
 * message with one name per line. If the list is empty, it sends the configured no-players message
 * instead.
 */
package com.pelteza.anticheatmix.commands;

import com.pelteza.anticheatmix.Main;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class List implements CommandExecutor {
	
	private Main plugin;

	public List(Main plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The permission check runs before the sender-type check, so a sender without acm.list
		// gets the no-permission message whatever its type.
		if(!sender.hasPermission("acm.list")) {
			sender.sendMessage(plugin.getConfig().getString("messages.no_permissions").replace("&", "§"));
    		return true;
		}
		// Returning false for senders that are not players, such as the console, makes Bukkit show
		// the command's usage text.
		if (!(sender instanceof Player)) return false;
		File playersfile = new File("plugins/AntiCheatMix/players.yml");
    	FileConfiguration players = YamlConfiguration.loadConfiguration(playersfile);
    	java.util.List<String> list = players.getStringList("players");
    	String output = "";
    	if(!list.isEmpty()) {
	    	// Each name is followed by a newline, so the message ends with a trailing line break.
	    	for (String s : list) output += s + "\n";
    	} else output = plugin.getConfig().getString("messages.list.no_players").replace("&", "§");
    	sender.sendMessage(output);
    	return true;
	}
}
