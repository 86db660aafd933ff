/*
 * Drives the plugin end to end: enable loads it once into a plugins/AntiCheatMix folder cleared of
 * files, then each test fires damage events or runs commands and checks the messages recorded on
 * the senders, the name ban list and the files on disk. The plugin, the console entity and the ban
 * list are shared by all tests, so any state one test leaves stays for the others.
 */
package com.pelteza.anticheatmix;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.BeforeClass;
import org.junit.Test;

public class MainTest {

	static JavaPlugin plugin;
	static Entity console = new Entity("console");

	@BeforeClass
	public static void enable() throws Exception {
		File folder = new File("plugins/AntiCheatMix");
		if (folder.exists()) for (File f : folder.listFiles()) f.delete();
		plugin = JavaPlugin.load();
		for (File f : folder.listFiles()) f.deleteOnExit();
		console.op = true;
	}

	static String message(String path) {
		return plugin.getConfig().getString("messages." + path).replace("&", "§");
	}

	static void run(String command, Entity sender) {
		plugin.getCommand(command).execute(sender, new String[0]);
	}

	static void hit(Entity damager, double blocks) throws Exception {
		Entity target = new Player("Target");
		// New entities start at the origin, so the damager-to-target distance equals blocks, for
		// example 6 for hit(steve, 6).
		target.location = new Location(blocks, 0, 0);
		Bukkit.getPluginManager().callEvent(new EntityDamageByEntityEvent(damager, target));
	}

	@Test
	public void secondFarHitBans() throws Exception {
		Player steve = new Player("Steve");
		Entity zombie = new Entity("Zombie");
		// Only the 6-block hit should warn; the 5.5-block one should not, and the zombie, which is
		// not a Player, gets nothing.
		hit(steve, 6);
		hit(steve, 5.5);
		hit(zombie, 9);
		assertEquals(Arrays.asList(message("warning")), steve.messages);
		assertTrue(zombie.messages.isEmpty());
		assertFalse(Bukkit.getBanList(BanList.Type.NAME).isBanned("Steve"));
		// A second far hit, at 5.6 blocks, should ban Steve, reset his stored count to 0 and write
		// him into players.yml.
		hit(steve, 5.6);
		assertTrue(Bukkit.getBanList(BanList.Type.NAME).isBanned("Steve"));
		assertEquals(0, new DataBase().count("Steve"));
		assertTrue(Files.readString(Path.of("plugins/AntiCheatMix/players.yml")).contains("Steve"));
	}

	@Test
	public void listShowsBannedNames() throws Exception {
		Player alex = new Player("Alex"), steve = new Player("Steve");
		alex.op = true;
		Path players = Path.of("plugins/AntiCheatMix/players.yml");
		Files.writeString(players, "");
		run("acmlist", alex);
		run("acmlist", steve);
		// The console is op yet should get the usage line, so acmlist must return false for this
		// sender.
		run("acmlist", console);
		Files.writeString(players, "players: [Bob, Eve]");
		run("acmlist", alex);
		assertEquals(Arrays.asList(message("list.no_players"), "Bob\nEve\n"), alex.messages);
		assertEquals(Arrays.asList(message("no_permissions")), steve.messages);
		assertTrue(console.messages.contains("Usage: /acmlist"));
	}

	@Test
	public void reloadReadsEditedConfig() throws Exception {
		Path config = Path.of("plugins/AntiCheatMix/config.yml");
		Player steve = new Player("Steve");
		run("acmreload", steve);
		// The edited text only reaches the reply if reloadConfig drops the cached config before
		// the message is read.
		Files.writeString(config, Files.readString(config).replace("Reloaded", "Edited"));
		run("acmreload", console);
		assertEquals(Arrays.asList(message("no_permissions")), steve.messages);
		assertTrue(console.messages.contains("§aEdited."));
	}
}
