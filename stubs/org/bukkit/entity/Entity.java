// Stand-in for a Bukkit entity.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Entity implements CommandSender {

	public final List<String> messages = new ArrayList<>();
	public Location location = new Location(0, 0, 0);
	public boolean op;
	private final String name;

	public Entity(String name) { this.name = name; }

	public String getName() { return name; }

	public Location getLocation() { return location; }

	/**
	 * Only op counts here, unlike Bukkit's permission defaults.
	 */
	public boolean hasPermission(String permission) { return op; }

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
		messages.add(message);
	}
}
