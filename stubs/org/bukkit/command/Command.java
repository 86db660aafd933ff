// Stand-in for a Bukkit plugin command.
package org.bukkit.command;

public class Command {

	private final String name;
	private CommandExecutor executor;

	public Command(String name) { this.name = name; }

	public void setExecutor(CommandExecutor executor) { this.executor = executor; }

	public void execute(CommandSender sender, String[] args) {
		// The usage text is fixed, unlike Bukkit's plugin.yml usage.
		if (!executor.onCommand(sender, this, name, args)) sender.sendMessage("Usage: /" + name);
	}
}
