// Stand-in for the Bukkit API, written for this project from what Nick calls; not the real library.
package org.bukkit.inventory;

public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];

    public void setItem(int slot, ItemStack item) {
        slots[slot] = item;
    }

    public ItemStack getItem(int slot) {
        return slots[slot];
    }
}
