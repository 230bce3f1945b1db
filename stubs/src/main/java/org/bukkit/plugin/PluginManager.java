// Stand-in for Bukkit.
package org.bukkit.plugin;

import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {

	private final Map<String, JavaPlugin> plugins = new HashMap<>();
	private final Set<JavaPlugin> enabled = new HashSet<>();

	public PluginManager() {
		try {
			for (URL file : Collections.list(ClassLoader.getSystemResources("plugin.yml"))) {
				Map<String, ?> yml = new Yaml().load(file.openStream());
				JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).newInstance();
				((Map<String, ?>) yml.get("commands")).keySet().forEach(plugin::addCommand);
				plugins.put((String) yml.get("name"), plugin);
				enablePlugin(plugin);
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public JavaPlugin getPlugin(String name) {
		return plugins.get(name);
	}

	public void enablePlugin(JavaPlugin plugin) {
		if (enabled.add(plugin))
			plugin.onEnable();
	}

	public void disablePlugin(JavaPlugin plugin) {
		// Only leaves the enabled set; Bukkit also calls onDisable.
		enabled.remove(plugin);
	}

	public void dispatchCommand(CommandSender sender, String line) {
		// Drops a leading slash; Bukkit's Server.dispatchCommand expects none.
		String[] words = line.substring(1).split(" ");
		for (JavaPlugin plugin : enabled)
			if (plugin.getCommand(words[0]) != null) {
				plugin.getCommand(words[0]).execute(sender, words);
				return;
			}
	}
}
