// Stand-in for Bukkit.
package org.bukkit;

import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {

	private static final PluginManager pluginManager = new PluginManager();

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Bukkit has no main; here stdin lines become commands.
	 */
	public static void main(String[] permissions) {
		Player player = new Player(System.out::println, permissions);
		for (Scanner in = new Scanner(System.in); in.hasNextLine();)
			pluginManager.dispatchCommand(player, in.nextLine());
	}
}
