/*
 * Drives the plug-in's commands and listeners the way the server would. A single onEnable before
 * all tests registers them; commands then go through Bukkit.dispatchCommand and events through the
 * plugin manager's callEvent. TestPlayer records every message it receives, so assertions compare
 * the last one with MessageManager.Prefix plus the expected text. Main.names maps a player's real
 * name to a nickname and is static, so it is cleared before each test.
 */
package me.david.nickt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.david.Messages.MessageManager;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The commands and listeners, as the server runs them once the plug-in is enabled. */
public class NickTest {
    /**
     * Collects messages in got instead of printing them; last throws when nothing has been
     * received yet.
     */
    static class TestPlayer extends Player {
        final List<String> got = new ArrayList<>();

        TestPlayer(String name, boolean op) {
            super(name);
            setOp(op);
        }

        @Override
        public void sendMessage(String message) {
            got.add(message);
        }

        String last() {
            return got.get(got.size() - 1);
        }
    }

    /**
     * JUnit builds a new instance for each test, so both players start with empty inventories, and
     * Alex is not an op unless a test makes him one; Player.hasPermission grants permissions to
     * ops only.
     */
    private final TestPlayer steve = new TestPlayer("Steve", true);
    private final TestPlayer alex = new TestPlayer("Alex", false);

    @BeforeClass
    public static void enable() {
        new Main().onEnable();
    }

    @Before
    public void forgetNicknames() {
        // Without this, a nickname taken in one test would still count as taken in the next.
        Main.names.clear();
    }

    private static void call(Event event) {
        Bukkit.getPluginManager().callEvent(event);
    }

    /**
     * The plug-in must keep all three names the same: display name, player list name and custom
     * name.
     */
    private static void assertNames(String expected, Player p) {
        assertEquals(Arrays.asList(expected, expected, expected),
                Arrays.asList(p.getDisplayName(), p.getPlayerListName(), p.getCustomName()));
    }

    @Test
    public void nickSetsTheNameRefusesATakenOneAndCutsTo16() {
        Bukkit.dispatchCommand(steve, "nick Bob");
        assertNames("Bob", steve);
        assertEquals(MessageManager.Prefix + MessageManager.nownname + "Bob", steve.last());

        // Making Alex an op means the refusal below can only come from Bob being taken, not from a
        // missing permission.
        alex.setOp(true);
        Bukkit.dispatchCommand(alex, "nick Bob");
        assertEquals(MessageManager.Prefix + MessageManager.nickause, alex.last());
        assertEquals("Alex", alex.getDisplayName());

        // The 20-letter name is cut to its first 16 letters, ABCDEFGHIJKLMNOP.
        Bukkit.dispatchCommand(alex, "nick ABCDEFGHIJKLMNOPQRST");
        assertNames("ABCDEFGHIJKLMNOP", alex);
    }

    @Test
    public void nickRemoveDropsTheNameOrSaysThereIsNone() {
        Bukkit.dispatchCommand(steve, "nick Bob");
        Bukkit.dispatchCommand(steve, "nick remove");
        assertFalse(Main.names.containsKey("Steve"));
        assertNames("Steve", steve);
        assertEquals(MessageManager.Prefix + MessageManager.nonameam, steve.last());

        // With no nickname left, a second remove gets the nonname message instead of nonameam.
        Bukkit.dispatchCommand(steve, "nick remove");
        assertEquals(MessageManager.Prefix + MessageManager.nonname, steve.last());
    }

    @Test
    public void nickAndNickHelpShowTheHelp() {
        Bukkit.dispatchCommand(steve, "nick");
        // The help is five lines, and its second line shows the usage; "nick help" must send the
        // same five lines again.
        assertEquals(5, steve.got.size());
        assertEquals("§6/nick §7<name>", steve.got.get(1));
        Bukkit.dispatchCommand(steve, "nick help");
        assertEquals(steve.got.subList(0, 5), steve.got.subList(5, 10));
        // Neither form may store "help" or an empty nickname.
        assertTrue(Main.names.isEmpty());
    }

    @Test
    public void nicktagFillsSlotZeroOnlyWithPermission() {
        Bukkit.dispatchCommand(steve, "nicktag");
        // The tag is expected in slot 0, which Player reports as the held item, with Main.Rdmnick
        // as its display name.
        ItemStack tag = steve.getInventory().getItem(0);
        assertEquals(Material.NAME_TAG, tag.getType());
        assertEquals(Main.Rdmnick, tag.getItemMeta().getDisplayName());

        Bukkit.dispatchCommand(alex, "nicktag");
        // Without permission, Alex's slot 0 stays empty and he gets the permtgive message.
        assertNull(alex.getInventory().getItem(0));
        assertEquals(MessageManager.Prefix + MessageManager.permtgive, alex.last());
    }

    @Test
    public void rightClickWithTheTagPicksARandomFreeName() {
        List<String> random = Config.get().getStringList("RandomNickNames");
        Bukkit.dispatchCommand(steve, "nicktag");
        // A right-click in the air while holding the tag must pick a name from the config's list
        // and store it under Steve.
        call(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR));
        assertTrue(random.contains(steve.getDisplayName()));
        assertNames(Main.names.get("Steve"), steve);

        Main.names.clear();
        // Every listed name is now held under some other key, so a right-click on a block must
        // report that no free name is left.
        for (String name : random) {
            Main.names.put("other " + name, name);
        }
        call(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK));
        assertEquals(MessageManager.Prefix + MessageManager.rnnameemp, steve.last());

        // A nickname from /nick takes no name of the list; a taken pick asks to try again.
        Config.get().set("RandomNickNames", Arrays.asList("Rex", "Max"));
        Main.names.clear();
        Main.names.put("Alex", "Bob");
        Main.names.put("other", "Rex");
        Set<String> got = new HashSet<>();
        // The pick is random: with Steve's entry removed each time, drawing Max gives the new
        // name, while drawing Rex, which is taken, gives tryag. Both outcomes are expected to show
        // up within 100 tries.
        for (int i = 0; i < 100; i++) {
            Main.names.remove("Steve");
            call(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR));
            got.add(steve.last());
        }
        assertEquals(new HashSet<>(Arrays.asList(MessageManager.Prefix + MessageManager.nownname + "Max",
                MessageManager.Prefix + MessageManager.tryag)), got);

        Main.names.put("Steve", "Max");
        steve.got.clear();
        // Steve already holds Max, the only free name, and the list is then emptied; both clicks
        // must give rnnameemp, and the clear above leaves exactly those two messages.
        call(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR));
        Config.get().set("RandomNickNames", new ArrayList<String>());
        call(new PlayerInteractEvent(steve, Action.RIGHT_CLICK_AIR));
        String allTaken = MessageManager.Prefix + MessageManager.rnnameemp;
        assertEquals(Arrays.asList(allTaken, allTaken), steve.got);
    }

    @Test
    public void breakingIsCancelledOnlyWhileHoldingTheTag() {
        Bukkit.dispatchCommand(steve, "nicktag");
        BlockBreakEvent holdingTag = new BlockBreakEvent(steve);
        call(holdingTag);
        assertTrue(holdingTag.isCancelled());

        // Alex's hand is empty, so getItemInHand gives an AIR item and the handler must let the
        // break go ahead.
        BlockBreakEvent emptyHand = new BlockBreakEvent(alex);
        call(emptyHand);
        assertFalse(emptyHand.isCancelled());
    }

    @Test
    public void joinQuitAndKickShowTheNickname() {
        // Putting the nickname straight into the map lets the join handler see a player who
        // already has one.
        Main.names.put("Steve", "Bob");
        PlayerJoinEvent join = new PlayerJoinEvent(steve, "Steve joined the game");
        call(join);
        // The handlers swap the real name for the nickname inside the join, quit and kick
        // messages.
        assertEquals("Bob joined the game", join.getJoinMessage());
        assertNames("Bob", steve);
        assertEquals(MessageManager.Prefix + MessageManager.loggedinwithnick + "Bob", steve.last());

        PlayerQuitEvent quit = new PlayerQuitEvent(steve, "Steve left the game");
        call(quit);
        assertEquals("Bob left the game", quit.getQuitMessage());
        PlayerKickEvent kick = new PlayerKickEvent(steve, "Steve left the game");
        call(kick);
        assertEquals("Bob left the game", kick.getLeaveMessage());
    }

    @Test
    public void theConsoleIsTurnedAway() {
        final List<String> got = new ArrayList<>();
        // A plain CommandSender is not a Player, so both commands must answer with cmderror and
        // store no name.
        CommandSender console = new CommandSender("console") {
            @Override
            public void sendMessage(String message) {
                got.add(message);
            }
        };
        Bukkit.dispatchCommand(console, "nick Bob");
        Bukkit.dispatchCommand(console, "nicktag");
        String turnedAway = MessageManager.Prefix + MessageManager.cmderror;
        assertEquals(Arrays.asList(turnedAway, turnedAway), got);
        assertTrue(Main.names.isEmpty());
    }
}
