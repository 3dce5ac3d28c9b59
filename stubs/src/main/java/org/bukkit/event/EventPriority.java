// Stand-in for the Bukkit API, written for this project from what Nick calls; not the real library.
package org.bukkit.event;

/** In the order in which handlers are called. */
public enum EventPriority {
    LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
