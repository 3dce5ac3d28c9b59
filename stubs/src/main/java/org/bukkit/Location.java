// Stand-in for the Bukkit API, written for this project from what Nick calls; not the real library.
package org.bukkit;

/** Where a sound is played; the stand-in has no world, so it holds nothing. */
public class Location {
}
