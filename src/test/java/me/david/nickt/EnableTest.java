/*
 * Checks Main.onEnable against the files it keeps under plugins/Nick, relative to the working
 * directory. With the files deleted, it must write config.yml with German defaults, write both
 * message files and load the German texts. After Language is set to ENG on disk, a second onEnable
 * must load the English texts.
 */
package me.david.nickt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import me.david.Messages.MessageManager;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.junit.Test;

public class EnableTest {
    private final File folder = new File("plugins/Nick");

    @Test
    public void enableWritesTheFilesAndLoadsGerman() {
        // Deleting first makes onEnable take the missing-file path, and it also removes an ENG
        // language left on disk by the other test.
        for (String name : new String[] {"config.yml", "messages_DE.yml", "messages_ENG.yml"}) {
            new File(folder, name).delete();
        }
        new Main().onEnable();

        FileConfiguration config = YamlConfiguration.loadConfiguration(new File(folder, "config.yml"));
        assertEquals("DE", config.getString("Language"));
        assertEquals(Arrays.asList(Main.randomNickNames), config.getStringList("RandomNickNames"));
        assertTrue(new File(folder, "messages_DE.yml").isFile());
        assertTrue(new File(folder, "messages_ENG.yml").isFile());
        assertEquals("§7[§cNick§7] ", MessageManager.Prefix);
        assertEquals("§cDieser Name ist schon vergeben!", MessageManager.nickause);
    }

    @Test
    public void languageEngLoadsTheEnglishTexts() throws Exception {
        // The first onEnable makes sure config.yml exists before it is edited; the second is
        // expected to read the edited Language back.
        new Main().onEnable();
        File file = new File(folder, "config.yml");
        FileConfiguration config = YamlConfiguration.loadConfiguration(file);
        config.set("Language", "ENG");
        config.save(file);

        new Main().onEnable();
        assertEquals("§cThis NickName is already in use!", MessageManager.nickause);
        assertEquals("§7Your NickName is now: §7", MessageManager.nownname);
    }
}
