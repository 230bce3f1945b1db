/*
 * Keeps a static self-reference on enable and registers MainCommand for plugreloader. The prefix
 * starts each MainCommand message.
 */
package de.branerio.plugreloader.main;

import de.branerio.plugreloader.commands.MainCommand;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	private static Main instance;
	
	private static final String prefix = "§7[§bPlugReloader§7] ";

	@Override
	public void onEnable() {
		instance = this;
		
		// getCommand returns null unless plugin.yml declares this command.
		getCommand("plugreloader").setExecutor(new MainCommand());
	}
	
	public static Main getInstance() {
		return instance;
	}
	
	public static String getPrefix() {
		return prefix;
	}
}
