// Stand-in for the Bukkit API, written for this project from what Nick calls; not the real library.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** The message is broadcast after the handlers; null means none. */
public class PlayerQuitEvent extends PlayerEvent {
    private String message;

    public PlayerQuitEvent(Player player, String message) {
        super(player);
        this.message = message;
    }

    public String getQuitMessage() {
        return message;
    }

    public void setQuitMessage(String message) {
        this.message = message;
    }
}
