/*
 * Gives a player holding the Nick.tag permission a name tag item labelled with Main.Rdmnick and a
 * two-line German lore hint. Console senders are refused first. The item is built fresh on each
 * call, its meta is edited and written back, and it is then placed in hotbar slot 0 with a
 * level-up sound.
 */
package me.david.nickcmd;

import java.util.ArrayList;
import java.util.List;

import me.david.Messages.MessageManager;
import me.david.nickt.Main;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CommandNicknametag implements CommandExecutor
{

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label,
            String[] args)
    {
        //Wenn kein Spieler
        if (!(sender instanceof Player))
        {
            sender.sendMessage(MessageManager.Prefix + MessageManager.cmderror);
            return true;
        }
        
        Player p = (Player)sender;
        if (cmd.getName().equalsIgnoreCase("nicktag"))
        {
            if (p.hasPermission("Nick.tag"))
            {
                List<String> lore = new ArrayList<String>();
                ItemStack item = new ItemStack(Material.NAME_TAG);
                ItemMeta meta = item.getItemMeta();
                // The label is read from the static field in Main.
                meta.setDisplayName(Main.Rdmnick);
                lore.add("§6Rechtsklick um einen");
                lore.add("§6random Nickname zu bekommen.");
                meta.setLore(lore);
                // getItemMeta hands back a copy, so the edits take effect only once written back
                // here.
                item.setItemMeta(meta);
                
                p.playSound(p.getLocation(), Sound.LEVEL_UP, 1F, 1F);
                // setItem replaces whatever was in the first hotbar slot.
                p.getInventory().setItem(0, item);                 
            } else {
                p.sendMessage(MessageManager.Prefix + MessageManager.permtgive);
            }
        }
        return true;
    }

}
