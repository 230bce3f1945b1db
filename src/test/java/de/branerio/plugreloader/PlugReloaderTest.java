/*
 * Runs the plugin's command through the stub plugin manager and gathers every message sent to a
 * test player in one buffer. That buffer is cleared after each dispatch, so each assertion sees
 * only that command's output.
 */
package de.branerio.plugreloader;

import static org.junit.Assert.*;

import de.branerio.plugreloader.commands.MainCommand;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;

public class PlugReloaderTest {

	private final StringBuilder sent = new StringBuilder();
	/**
	 * Overrides isOp, which the stub Player fixes at false, and lists no permissions.
	 */
	private final Player op = new Player(sent::append) {
		public boolean isOp() {
			return true;
		}
	};

	/**
	 * The stub dispatcher drops the first character and routes by the first word, so the line
	 * needs the slash and command name.
	 */
	private String send(CommandSender sender, String args) {
		Bukkit.getPluginManager().dispatchCommand(sender, "/plugreloader " + args);
		String messages = sent.toString();
		sent.setLength(0);
		return messages;
	}

	@Test
	public void reloadUnloadLoad() {
		// only onEnable sets it again
		Bukkit.getPluginManager().getPlugin("PlugReloader").getCommand("plugreloader").setExecutor(null);
		new MainCommand().onCommand(op, null, null, "reload PlugReloader".split(" "));
		// The buffer still holds the reload output from the direct call, so one pattern checks
		// both messages.
		assertTrue(send(op, "unload PlugReloader").matches(".*reloaded.*unloaded."));
		// Empty output shows that no enabled plugin answered the command.
		assertEquals("", send(op, ""));
		new MainCommand().onCommand(op, null, null, "load PlugReloader".split(" "));
		assertTrue(send(op, "").matches(".*Plugin loaded.*/plugreloader .*"));
	}

	@Test
	public void usageAndErrors() {
		for (String args : new String[] {"", "reload", "foo"})
			assertEquals(4, send(op, args).split("/plugreloader ").length);
		Player reloader = new Player(sent::append, "plugreloader.reload");
		assertTrue(send(reloader, "unload PlugReloader").endsWith("Missing permissions: §6plugreloader.unload"));
		assertTrue(send(reloader, "reload X").endsWith("does not exist."));
		assertTrue(send(new Player(sent::append, "plugreloader.*"), "load X").endsWith("exist."));
		assertEquals("", send(sent::append, ""));
	}
}
