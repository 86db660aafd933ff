// Stand-in for a Bukkit plugin and its loader.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private final Map<String, Command> commands = new HashMap<>();
	private File config;
	private FileConfiguration loaded;

	public static JavaPlugin load() throws Exception {
		Map<String, String> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
		new File("plugins").mkdir();
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.config = new File("plugins/" + yml.get("name") + "/config.yml");
		plugin.onEnable();
		return plugin;
	}

	public void onEnable() { }

	public void onDisable() { }

	public FileConfiguration getConfig() {
		if (loaded == null) loaded = FileConfiguration.loadConfiguration(config);
		return loaded;
	}

	public void reloadConfig() { loaded = null; }

	public void saveDefaultConfig() {
		// Unlike Bukkit, creates no plugins/NAME folder first.
		if (!config.exists()) try { Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath()); } catch (IOException e) { e.printStackTrace(); }
		loaded = null;
	}

	/**
	 * Any name gets a command here; Bukkit gives null unless plugin.yml declares it.
	 */
	public Command getCommand(String name) { return commands.computeIfAbsent(name, Command::new); }
}
