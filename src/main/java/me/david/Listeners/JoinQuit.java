/*
 * Keeps nicknames visible across sessions through Main.names, which maps a real player name to a
 * nickname. On join, a stored nickname is reapplied to the display, tab-list and custom names, and
 * the player is told. The join, quit and kick handlers each swap the real name for the nickname in
 * the broadcast message.
 */
package me.david.Listeners;

import me.david.Messages.MessageManager;
import me.david.nickt.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinQuit implements Listener{

	@EventHandler(priority=EventPriority.MONITOR)
	public void onJoin(PlayerJoinEvent e){
		Player p = e.getPlayer();

		if(Main.names.containsKey(p.getName())){
			String nn = Main.names.get(p.getName());
				p.setDisplayName(nn);
				p.setPlayerListName(nn);
				p.setCustomName(nn);
				p.sendMessage(MessageManager.Prefix+MessageManager.loggedinwithnick+nn);
				// The null check covers a suppressed message. replace swaps every occurrence, so
				// for player abc the text "abc joined" becomes the nickname followed by " joined".
				if(e.getJoinMessage() != null && e.getJoinMessage().contains(p.getName())){
					e.setJoinMessage(e.getJoinMessage().replace(p.getName(), nn));
				}
		}
	}

	@EventHandler(priority=EventPriority.MONITOR)
	public void onQuit(PlayerQuitEvent e){
		Player p = e.getPlayer();

		if(Main.names.containsKey(p.getName())){
			String nn = Main.names.get(p.getName());
				if(e.getQuitMessage() != null && e.getQuitMessage().contains(p.getName())){
					e.setQuitMessage(e.getQuitMessage().replace(p.getName(), nn));
				}
		}
	}

	@EventHandler(priority=EventPriority.MONITOR)
	public void onKick(PlayerKickEvent e){
		Player p = e.getPlayer();

		if(Main.names.containsKey(p.getName())){
			String nn = Main.names.get(p.getName());
				if(e.getLeaveMessage() != null && e.getLeaveMessage().contains(p.getName())){
					e.setLeaveMessage(e.getLeaveMessage().replace(p.getName(), nn));
				}
		}
	}
}
