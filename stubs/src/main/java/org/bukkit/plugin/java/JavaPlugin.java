// Stand-in for Bukkit.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;

public abstract class JavaPlugin {

	private final Map<String, Command> commands = new HashMap<>();

	public void onEnable() {
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	/**
	 * Bukkit has no addCommand; this stub fills commands itself.
	 */
	public void addCommand(String name) {
		commands.put(name, new Command());
	}
}
