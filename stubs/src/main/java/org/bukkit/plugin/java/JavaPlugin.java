// Stand-in for the Bukkit API, written for this project from what Nick calls; not the real library.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public void onEnable() {
    }

    /** The command if this plug-in's plugin.yml declares it, else null. */
    public PluginCommand getCommand(String name) {
        Map<?, ?> commands = (Map<?, ?>) description(getClass().getClassLoader()).get("commands");
        if (commands == null || !commands.containsKey(name)) {
            return null;
        }
        return Bukkit.commands.computeIfAbsent(name, PluginCommand::new);
    }

    /** The plugin.yml that a plug-in's class loader holds. */
    public static Map<?, ?> description(ClassLoader loader) {
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            return new Yaml().load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
