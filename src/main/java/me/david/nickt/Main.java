/*
 * Plugin entry point that holds the static state the commands share: the nickname map from real
 * name to nickname, the tool label, and a pool of 20 fixed names. On enable it broadcasts a load
 * message, empties the map, creates and loads the config, loads messages, then binds the two
 * command executors and registers three listeners.
 */
package me.david.nickt;

import java.util.HashMap;
import java.util.Map;

import me.david.Listeners.Block;
import me.david.Listeners.Interact;
import me.david.Listeners.JoinQuit;
import me.david.Messages.MessageManager;
import me.david.nickcmd.CommandNickname;
import me.david.nickcmd.CommandNicknametag;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener
{
    
    public static String Rdmnick = "§7[§cNick§7] §eTool §7<Rechtsklick>";
    public static String[] randomNickNames = {"trdr_4353", "34tb5w", "23b44tHD", "qwerbr", "24b5qLP",
            "xXq23qbrXx", "rt4frLP", "rbrtb4", "vrbwr3_", "a3b53", "opgre4LP", 
            "vwerr48_", "lwd4fw", "n5wf4d", "ertn4fw", "aw3hn4t", "a3rag3h5LP", 
            "w3r4wr", "tn3453r", "4nt3ef3_"};
    /**
     * Lives only in memory; nothing here saves it.
     */
    public static Map<String, String> names = new HashMap<>();
    
    @Override
    public void onEnable()
    {
        Bukkit.broadcastMessage("§7[§cNick§7] §aerfolgreich geladen!");
        
        // Each enable starts with no nicknames recorded.
        names.clear();
        
        // The config is created and loaded before the messages are read.
        Config.create();
        Config.load();
        
        MessageManager.getMessages();
        
        //Commands
        getCommand("nick").setExecutor(new CommandNickname());
        // getCommand returns null for a command not declared in plugin.yml, so both must be
        // declared there.
        getCommand("nicktag").setExecutor(new CommandNicknametag());
        
        //Events
        PluginManager m = Bukkit.getPluginManager();
        m.registerEvents(new Block(), this);
        m.registerEvents(new Interact(), this);        
        m.registerEvents(new JoinQuit(), this);   
    }

}
