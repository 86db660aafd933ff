/*
 * On enable, creates the plugin folder, the default config and an empty players.yml, then
 * registers the damage listener and wires the acmlist and acmreload commands.
 */
package com.pelteza.anticheatmix;

import com.pelteza.anticheatmix.commands.List;
import com.pelteza.anticheatmix.commands.Reload;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public void onEnable() {
		File file = new File("plugins/AntiCheatMix");
		file.mkdir();
		File config = new File("plugins/AntiCheatMix/config.yml");
		if(!config.exists()) {
			getConfig().options().copyDefaults(true);
			saveDefaultConfig();
		}
		File playersfile = new File("plugins/AntiCheatMix/players.yml");
		if(!playersfile.exists()) try { playersfile.createNewFile(); } catch (IOException e) { e.printStackTrace(); }
		// The listener is registered only after the folder exists, because its constructor creates
		// the database file inside that folder.
		Bukkit.getPluginManager().registerEvents(new Handler(this), this);
		getCommand("acmlist").setExecutor(new List(this));
		getCommand("acmreload").setExecutor(new Reload(this));
	}
	
	public void onDisable() {
		
	}
}
