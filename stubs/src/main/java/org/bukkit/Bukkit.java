// Stand-in for the Bukkit API, written for this project from what Nick calls; not the real library.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
    /** The commands that enabled plug-ins took with getCommand, by name. */
    public static final Map<String, PluginCommand> commands = new HashMap<>();
    private static final PluginManager pluginManager = new PluginManager();

    public static void broadcastMessage(String message) {
        System.out.println("[broadcast] " + message);
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Runs a command line given without its slash; false when no plug-in declares the command. */
    public static boolean dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split(" +");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null || command.getExecutor() == null) {
            return false;
        }
        command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
        return true;
    }
}
