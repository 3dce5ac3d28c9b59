// Stand-in for a Minecraft server, written for this project: it loads the plug-ins in plugins/ and plays
// players from lines on standard input, doing the host's part for Nick and no more. Not a real server.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private static final String LINES = "Lines: join NAME, quit NAME, kick NAME, op NAME, NAME /COMMAND, /COMMAND,"
            + " rightclick NAME, break NAME, list, stop";

    public static void main(String[] args) throws Exception {
        System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        for (File jar : jars == null ? new File[0] : jars) {
            ClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Server.class.getClassLoader());
            String main = (String) JavaPlugin.description(loader).get("main");
            ((JavaPlugin) loader.loadClass(main).getDeclaredConstructor().newInstance()).onEnable();
        }
        System.out.println(LINES);

        CommandSender console = new CommandSender("console");
        Map<String, Player> online = new LinkedHashMap<>();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
            String[] words = line.trim().split(" +", 2);
            String name = words.length > 1 ? words[1] : "";
            if (words[0].startsWith("/")) {
                command(console, line.trim().substring(1));
                continue;
            }
            if (words[0].equals("join")) {
                // Each join builds a new Player, so op status and inventory are lost when a player
                // joins again; a real server keeps ops across sessions.
                Player player = new Player(name);
                online.put(name, player);
                PlayerJoinEvent event = new PlayerJoinEvent(player, name + " joined the game");
                Bukkit.getPluginManager().callEvent(event);
                broadcast(event.getJoinMessage());
                continue;
            }
            if (words[0].equals("list")) {
                for (Player player : online.values()) {
                    ItemStack held = player.getItemInHand();
                    System.out.println(player.getName() + ": display " + player.getDisplayName() + ", list "
                            + player.getPlayerListName() + ", custom " + player.getCustomName() + ", holds "
                            + held.getType() + " " + held.getItemMeta().getDisplayName());
                }
                continue;
            }
            Player player = online.get(name.startsWith("/") ? words[0] : name);
            if (player == null) {
                System.out.println(name.isEmpty() ? LINES : "No player online by that name");
            } else if (name.startsWith("/")) {
                command(player, name.substring(1));
            } else if (words[0].equals("quit")) {
                online.remove(name);
                PlayerQuitEvent event = new PlayerQuitEvent(player, name + " left the game");
                Bukkit.getPluginManager().callEvent(event);
                broadcast(event.getQuitMessage());
            } else if (words[0].equals("kick")) {
                online.remove(name);
                PlayerKickEvent event = new PlayerKickEvent(player, name + " left the game");
                Bukkit.getPluginManager().callEvent(event);
                broadcast(event.getLeaveMessage());
            } else if (words[0].equals("op")) {
                player.setOp(true);
            } else if (words[0].equals("rightclick")) {
                // Always sends RIGHT_CLICK_AIR with no item or clicked block, whereas a real
                // server's interact event carries both.
                Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
            } else if (words[0].equals("break")) {
                // This break event has no block, unlike Bukkit's, which is always built from the
                // broken block.
                BlockBreakEvent event = new BlockBreakEvent(player);
                Bukkit.getPluginManager().callEvent(event);
                System.out.println(event.isCancelled() ? "cancelled" : "broken");
            } else {
                System.out.println(LINES);
            }
        }
    }

    private static void command(CommandSender sender, String line) {
        if (!Bukkit.dispatchCommand(sender, line)) {
            sender.sendMessage("Unknown command");
        }
    }

    private static void broadcast(String message) {
        if (message != null) {
            Bukkit.broadcastMessage(message);
        }
    }
}
