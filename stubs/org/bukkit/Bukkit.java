// Stand-in for the Bukkit server, with a console.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static final PluginManager pluginManager = new PluginManager();
	private static final BanList banList = new BanList();

	public static PluginManager getPluginManager() { return pluginManager; }

	/**
	 * The type is ignored; Bukkit keeps a separate list per type.
	 */
	public static BanList getBanList(BanList.Type type) { return banList; }

	/**
	 * Unlike Bukkit, reads console lines: op NAME, hit DAMAGER TARGET DX, or SENDER /command ARGS.
	 */
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = JavaPlugin.load();
		Map<String, Entity> senders = new HashMap<>();
		senders.put("console", new Entity("console"));
		senders.get("console").op = true;
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] words = in.nextLine().split(" ");
			try {
				if (words[0].equals("op")) senders.computeIfAbsent(words[1], Player::new).op = true;
				else if (words[0].equals("hit")) {
					Entity damager = senders.computeIfAbsent(words[1], Player::new), target = senders.computeIfAbsent(words[2], Player::new);
					Location at = damager.getLocation();
					target.location = new Location(at.x + Double.parseDouble(words[3]), at.y, at.z);
					pluginManager.callEvent(new EntityDamageByEntityEvent(damager, target));
				} else plugin.getCommand(words[1].substring(1)).execute(senders.computeIfAbsent(words[0], Player::new), Arrays.copyOfRange(words, 2, words.length));
			} catch (Exception e) { System.out.println(e); }
		}
	}
}
