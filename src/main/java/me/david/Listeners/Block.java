/*
 * Stops a player from breaking blocks while holding the random-nickname tag. On every break it
 * rebuilds the expected tag, a name tag named Main.Rdmnick with two lore lines, and cancels the
 * break when the held item matches it.
 */
package me.david.Listeners;

import java.util.ArrayList;

import me.david.nickt.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Block implements Listener{


	@EventHandler(priority=EventPriority.HIGHEST)
	public void onBreak(BlockBreakEvent e){
		Player p  = e.getPlayer();
		ArrayList <String> lore = new ArrayList<String>();
		
		ItemStack item1 = new ItemStack(Material.NAME_TAG);
		ItemMeta meta1 = item1.getItemMeta();
    	meta1.setDisplayName(Main.Rdmnick);
    	lore.add("§6Rechtsklick um einen");
    	lore.add("§6random Nickname zu bekommen.");
    	meta1.setLore(lore);
    	item1.setItemMeta(meta1);
    	
    	// isSimilar compares type and meta but not stack size, so holding a stack of several
    	// matching tags also cancels the break.
    	if(p.getItemInHand().isSimilar(item1)){
    		e.setCancelled(true);
    	}
	}
}
