// Stand-in for the Bukkit API, written for this project from what Nick calls; not the real library.
package org.bukkit.command;

/** The console, or a player: what the server shows it is printed as "[NAME] text". */
public class CommandSender {
    private final String name;

    public CommandSender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }
}
