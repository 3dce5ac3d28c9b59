// Stand-in for the Bukkit API, written for this project from what Nick calls; not the real library.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
