// Stand-in for the Bukkit API, written for this project from what Nick calls; not the real library.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_BLOCK, RIGHT_CLICK_AIR
}
