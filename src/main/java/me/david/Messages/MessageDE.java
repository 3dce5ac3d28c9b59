/*
 * Holds the German message texts in plugins/Nick/messages_DE.yml as one shared YAML configuration.
 * The file is read when the class is initialised. create writes the default keys and saves only if
 * the file does not exist yet, load rereads it from disk, and get hands the same object to
 * MessageManager, which reads its keys.
 */
package me.david.Messages;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class MessageDE {
	private static File file = new File("plugins/Nick", "messages_DE.yml");
	private static FileConfiguration message = YamlConfiguration.loadConfiguration(file);
	
	public static void load(){
		try {
			// Failures are printed, not thrown, so the caller carries on.
			message.load(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}
	
	public static void safe(){
		try {
			message.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * An existing file is left as it is, so edited texts survive. The '&' codes in these defaults
	 * are converted later by MessageManager.
	 */
	public static void create(){
		if(!file.exists()){
			message.set("Prefix", "§7[§cNick§7] ");
			message.set("CommandError", "&cDen Befehl können nur Spieler ausführen!");
			message.set("LoggedInWithNickName", "&7Du hast dich wieder eingeloggt mit dem NickName: &6");
			message.set("NoPermissionToChange", "&4Du kannst deinen NickName nicht ohne die Permissions ändern!");
			message.set("NoPermissionToGiveTag", "&4Du kannst dir keinen NickNameTag ohne die Permissions geben!");
			message.set("NoNickNameAnyMore", "&7Du hast jetzt keinen Nickname mehr!");
			message.set("NoNickName", "&cDu hast keinen NickName!");
			message.set("NowNickName", "&7Dein NickName ist jetzt: &b");
			message.set("NickNameAlreadyInUse", "&cDieser Name ist schon vergeben!");
			message.set("RandomNickNamesEmpty", "&7Leider sind alle RandomNickNames vergeben.");
			message.set("TryAgain", "&7Kein NickName gefunden - Versuche es erneut!");
			safe();
		}
	}

	public static FileConfiguration get(){
		return message;
	}
}
