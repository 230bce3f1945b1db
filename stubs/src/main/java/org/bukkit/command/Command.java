// Stand-in for Bukkit.
package org.bukkit.command;

import java.util.Arrays;

public class Command {

	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		// Null is kept; Bukkit's PluginCommand substitutes the owning plugin.
		this.executor = executor;
	}

	public void execute(CommandSender sender, String[] words) {
		executor.onCommand(sender, this, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
