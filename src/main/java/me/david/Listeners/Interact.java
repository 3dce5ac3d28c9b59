/*
 * Turns a right click with the random-nickname tag into a randomly chosen nickname. The click
 * handler checks the item type, the Nick.usetag permission and the tag's display name, then calls
 * setRandomName. setRandomName draws from the RandomNickNames config list and records the result
 * in Main.names under the player's real name.
 */
package me.david.Listeners;

import java.util.ArrayList;

import me.david.Messages.MessageManager;
import me.david.nickt.Config;
import me.david.nickt.Main;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Interact implements Listener{

	@EventHandler(priority=EventPriority.MONITOR)
	public void onRechtsklick(PlayerInteractEvent e){
		Player p = e.getPlayer();
		
		// Right clicks on blocks and in the air both count. The permission check comes before the
		// display-name check, so a player without it gets the denial message for right-clicking
		// any name tag.
		if((e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR)&&e.getPlayer().getItemInHand().getType() == Material.NAME_TAG){
			if(p.hasPermission("Nick.usetag")){
				if(e.getPlayer().getItemInHand().getItemMeta().hasDisplayName() && e.getPlayer().getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(Main.Rdmnick)){
					setRandomName(p);
				}
			}else{
				p.sendMessage(MessageManager.Prefix+MessageManager.permtchange);
			}
		}
	}

	public static void setRandomName(Player p){
		String name = p.getName();
		ArrayList <String> randomNames = new ArrayList<String>();
		randomNames.addAll(Config.get().getStringList("RandomNickNames"));

		// Skips picking when every name of the configured list is held as a nickname. With an
		// empty list, the player gets the "all taken" message.
		if(!Main.names.values().containsAll(randomNames)){
			// Math.random() is below 1, so with five names the index ranges from 0 to 4.
			String nname = randomNames.get((int)(Math.random()*randomNames.size()));
			// Entries longer than 16 characters are cut; a 20-character entry keeps its first 16.
			if(nname.length() > 16){
				nname = nname.substring(0, 16);
			}
			// A name that is already held leads to the try-again message, not a second draw. put
			// replaces any nickname this player already had.
			if(!Main.names.containsValue(nname)){
				Main.names.put(name, nname);
				p.setDisplayName(nname);
				p.setPlayerListName(nname);
				p.setCustomName(nname);
				p.sendMessage(MessageManager.Prefix+MessageManager.nownname+nname);
			}else{
				p.sendMessage(MessageManager.Prefix+MessageManager.tryag);
			}
		}else{
			p.sendMessage(MessageManager.Prefix+MessageManager.rnnameemp);
		}
	}
}
