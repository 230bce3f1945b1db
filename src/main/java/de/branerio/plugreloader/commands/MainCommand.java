/*
 * Handles the plugreloader command for players by passing its first argument to reload, load or
 * unload the plugin named in the second argument through the Bukkit plugin manager. Each
 * subcommand checks the argument count first, then the permission through checkPermission, then
 * that the plugin exists. printUsage answers malformed input.
 */
package de.branerio.plugreloader.commands;

import de.branerio.plugreloader.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MainCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		// Console senders and command blocks get no reply. The false return lets Bukkit send the
		// plugin.yml usage text if one is defined. Every path here returns false, so that text may
		// follow each reply.
		if (!(sender instanceof Player))
			return false;
		Player player = (Player) sender;
		
		if (args.length < 1) {
			printUsage(player);
			return false;
		}
		
		// Matching is case-sensitive, so "Reload" falls through to default.
		switch (args[0]) {
			
		case "reload":
			// "/plugreloader reload Foo" gives args of length 2. A missing name or an extra word
			// shows the usage instead.
			if (args.length != 2) {
				printUsage(player);
				return false;
			}
			if (!checkPermission(player, "plugreloader.reload"))
				return false;
			// getPlugin looks up the name as typed and returns null when nothing matches. The same
			// lookup is repeated for each call below.
			if (Bukkit.getPluginManager().getPlugin(args[1]) != null) {
				// Disabling and then enabling acts on the instance already loaded, running its
				// onDisable and then its onEnable.
				Bukkit.getPluginManager().disablePlugin(Bukkit.getPluginManager().getPlugin(args[1]));
				Bukkit.getPluginManager().enablePlugin(Bukkit.getPluginManager().getPlugin(args[1]));
				player.sendMessage(Main.getPrefix() + "§7[§6" + args[1] + "§7] §aPlugin reloaded.");
				return false;
			}
			else {
				player.sendMessage(Main.getPrefix() + "§cThis plugin does not exist.");
				return false;
			}
			
		case "load":
			if (args.length != 2) {
				printUsage(player);
				return false;
			}
			if (!checkPermission(player, "plugreloader.load"))
				return false;
			if (Bukkit.getPluginManager().getPlugin(args[1]) != null) {
				Bukkit.getPluginManager().enablePlugin(Bukkit.getPluginManager().getPlugin(args[1]));
				player.sendMessage(Main.getPrefix() + "§7[§6" + args[1] + "§7] §aPlugin loaded.");
				return false;
			}
			else {
				player.sendMessage(Main.getPrefix() + "§cThis plugin does not exist.");
				return false;
			}
			
		case "unload":
			if (args.length != 2) {
				printUsage(player);
				return false;
			}
			if (!checkPermission(player, "plugreloader.unload"))
				return false;
			if (Bukkit.getPluginManager().getPlugin(args[1]) != null) {
				Bukkit.getPluginManager().disablePlugin(Bukkit.getPluginManager().getPlugin(args[1]));
				player.sendMessage(Main.getPrefix() + "§7[§6" + args[1] + "§7] §aPlugin unloaded.");
				return false;
			}
			else {
				player.sendMessage(Main.getPrefix() + "§cThis plugin does not exist.");
				return false;
			}
			
		default:
			printUsage(player);
			return false;
		}
	}
	
	private void printUsage(Player player) {
		player.sendMessage(Main.getPrefix() + "§6/plugreloader reload [PLUGIN] §7- reloads a plugin");
		player.sendMessage(Main.getPrefix() + "§6/plugreloader load [PLUGIN] §7- loads a plugin");
		player.sendMessage(Main.getPrefix() + "§6/plugreloader unload [PLUGIN] §7- unloads a plugin");
	}
	
	private boolean checkPermission(Player player, String perm) {
		// Ops and holders of plugreloader.* pass every check. Other players need the specific
		// node, such as plugreloader.load.
		if (player.isOp() || player.hasPermission("plugreloader.*") || player.hasPermission(perm))
			return true;
		else {
			player.sendMessage(Main.getPrefix() + "§cMissing permissions: §6" + perm);
			return false;
		}
	}
	
}
