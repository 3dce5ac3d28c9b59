// Stand-in for the Bukkit API, written for this project from what Nick calls; not the real library.
package org.bukkit.command;

public class Command {
    private final String name;

    protected Command(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
