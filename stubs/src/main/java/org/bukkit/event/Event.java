// Stand-in for the Bukkit API, written for this project from what Nick calls; not the real library.
package org.bukkit.event;

public abstract class Event {
}
