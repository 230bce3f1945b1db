// Stand-in for Bukkit.
package org.bukkit.entity;

import java.util.Arrays;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final CommandSender chat;
	private final String[] permissions;

	public Player(CommandSender chat, String... permissions) {
		this.chat = chat;
		this.permissions = permissions;
	}

	public void sendMessage(String message) {
		chat.sendMessage(message);
	}

	public boolean isOp() {
		// Always false here; Bukkit reports real operator status.
		return false;
	}

	public boolean hasPermission(String permission) {
		return Arrays.asList(permissions).contains(permission);
	}
}
