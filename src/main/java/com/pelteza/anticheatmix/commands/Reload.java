/*
 * Reloads the plugin's configuration on command for senders with acm.reload, and replies with the
 * configured no-permission or reload message after turning & into the § colour sign.
 */
package com.pelteza.anticheatmix.commands;

import com.pelteza.anticheatmix.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Reload implements CommandExecutor {
	
	private Main plugin;

	public Reload(Main plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!sender.hasPermission("acm.reload")) {
			sender.sendMessage(plugin.getConfig().getString("messages.no_permissions").replace("&", "§"));
			return true;
		}
		plugin.reloadConfig();
		// This line runs after reloadConfig, so the reply text comes from the re-read file.
		sender.sendMessage(plugin.getConfig().getString("messages.reload").replace("&", "§"));
		return true;
	}
}
