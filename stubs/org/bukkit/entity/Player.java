// Stand-in for a Bukkit player.
package org.bukkit.entity;

public class Player extends Entity {

	public Player(String name) { super(name); }

	public void kickPlayer(String reason) { System.out.println(getName() + " kicked: " + reason); }
}
