// Stand-in for the Bukkit server's ban list.
package org.bukkit;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class BanList {

	public enum Type { NAME }

	private final Set<String> names = new HashSet<>();

	/**
	 * Ignores expires, unlike Bukkit, where bans lapse.
	 */
	public void addBan(String name, String reason, Date expires, String source) {
		names.add(name);
		System.out.println(name + " banned by " + source + ": " + reason);
	}

	public boolean isBanned(String name) { return names.contains(name); }
}
