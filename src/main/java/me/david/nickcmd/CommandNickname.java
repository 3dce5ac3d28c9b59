/*
 * Handles the nick command for players: it sets or clears a nickname stored in the shared
 * Main.names map, keyed by the player's real name, or shows a help list. Console senders are
 * refused first, then the Nick.change permission gates every branch. A new nickname is cut to 16
 * characters and refused if any entry already holds that exact value. Setting or clearing one
 * updates the display, tab-list and custom names together. Help text depends on whether the
 * Language config entry contains DE or ENG.
 */
package me.david.nickcmd;

import me.david.Messages.MessageManager;
import me.david.nickt.Config;
import me.david.nickt.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandNickname implements CommandExecutor
{

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label,
            String[] args)
    {
        //Wenn kein Spieler
        if (!(sender instanceof Player))
        {
            // Returning true marks the command as handled, so Bukkit prints no usage text after
            // this refusal.
            sender.sendMessage(MessageManager.Prefix + MessageManager.cmderror);
            return true;
        }
        
        // The real name is the map key; the sender is known to be a Player here, so it matches
        // p.getName().
        String name = sender.getName();
        Player p = (Player)sender;
        // Any other command name falls through to return true with no reply.
        if (cmd.getName().equalsIgnoreCase("nick"))
        {
            if (p.hasPermission("Nick.change"))
            {
                
                // With two or more arguments no branch matches, so the player gets no reply.
                if (args.length == 1)
                {
                    // Both keywords match case-insensitively, so "/nick Help" shows help and
                    // neither word can become a nickname.
                    if (args[0].equalsIgnoreCase("remove"))
                    {
                        if (Main.names.containsKey(name))
                        {
                            // Dropping the entry frees this nickname for others, because the check
                            // below scans the map's values.
                            Main.names.remove(name);
                            p.playSound(p.getLocation(), Sound.LEVEL_UP, 1F, 1F);
                            p.setDisplayName(p.getName());
                            p.setPlayerListName(p.getName());
                            p.setCustomName(p.getName());
                            p.sendMessage(MessageManager.Prefix + MessageManager.nonameam);
                        } else {
                            p.sendMessage(MessageManager.Prefix + MessageManager.nonname);
                        }
                    } else if (args[0].equalsIgnoreCase("help"))
                    {
                        // DE is tested before ENG as a substring match; if neither matches, the
                        // player sees nothing and only the console gets the warning.
                        if (Config.get().getString("Language").contains("DE"))
                        {
                            p.sendMessage("§7------------");
                            p.sendMessage("§6/nick §7<name>");
                            p.sendMessage("§6/nick remove   ");
                            p.sendMessage("§6/nicktag      ");
                            p.sendMessage("§7------------");
                        } else if (Config.get().getString("Language").contains("ENG"))
                        {
                            p.sendMessage("§7------------");
                            p.sendMessage("§6/nick §7<name>");
                            p.sendMessage("§6/nick remove   ");
                            p.sendMessage("§6/nicktag      ");
                            p.sendMessage("§7------------");
                        } else {
                            System.out.println("FEHLER: Bitte ändere die Sprache (config.yml)");
                            System.out.println("ERROR: Please change the Language (config.yml)");
                        }
                        
                    }
                    else {
                        String newName = args[0];
                        
                        //Maximal 16 Buchstaben
                        if (newName.length() > 16)
                            newName = newName.substring(0, 16);
                        // The check is case-sensitive on the cut value, so "Steve" and "steve" can
                        // both exist, and setting your own current nickname again is refused.
                        if (!Main.names.containsValue(newName))
                        {
                            // put replaces any earlier nickname this player held.
                            Main.names.put(name, newName);
                            p.playSound(p.getLocation(), Sound.LEVEL_UP, 1F, 1F);
                            p.setDisplayName(newName);
                            p.setPlayerListName(newName);
                            p.setCustomName(newName);
                            sender.sendMessage(MessageManager.Prefix + MessageManager.nownname + newName);                            
                        } else {
                            p.sendMessage(MessageManager.Prefix + MessageManager.nickause);
                        }
                            
                    }
                    
                } else if (args.length == 0)
                {
                    // A bare /nick shows the same help as /nick help.
                    if (Config.get().getString("Language").contains("DE"))
                    {
                        p.sendMessage("§7------------");
                        p.sendMessage("§6/nick §7<name>");
                        p.sendMessage("§6/nick remove   ");
                        p.sendMessage("§6/nicktag      ");
                        p.sendMessage("§7------------");
                    } else if (Config.get().getString("Language").contains("ENG"))
                    {
                        p.sendMessage("§7------------");
                        p.sendMessage("§6/nick §7<name>");
                        p.sendMessage("§6/nick remove   ");
                        p.sendMessage("§6/nicktag      ");
                        p.sendMessage("§7------------");
                    } else {
                        System.out.println("FEHLER: Bitte ändere die Sprache (config.yml)");
                        System.out.println("ERROR: Please change the Language (config.yml)");
                    }
                }
            } else {
                // Without Nick.change, remove and help are refused as well as renaming.
                p.sendMessage(MessageManager.Prefix + MessageManager.permtchange);
            }
        }
        // Every path returns true, so Bukkit never shows the command's usage line.
        return true;
    }

}
