/*
 * Mirrors the German message store for English, backed by plugins/Nick/messages_ENG.yml. It uses
 * the same eleven keys, so MessageManager can read either store with identical key names.
 */
package me.david.Messages;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class MessageENG {
	private static File file = new File("plugins/Nick", "messages_ENG.yml");
	/**
	 * The file is loaded when the class is first used. If the file does not exist yet, this yields
	 * an empty configuration that create then fills in.
	 */
	private static FileConfiguration message = YamlConfiguration.loadConfiguration(file);

	public static void load(){
		try {
			message.load(file);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InvalidConfigurationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes the whole in-memory configuration back to the file; I/O errors are only printed.
	 */
	public static void safe(){
		try {
			message.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void create(){
		// The Prefix default already uses '§' codes, while the others use '&', which
		// MessageManager converts to '§'.
		if(!file.exists()){
			message.set("Prefix", "§7[§cNick§7] ");
			message.set("CommandError", "&cThis Command is only for Players!");
			message.set("LoggedInWithNickName", "&7You logged in with NickName: &6");
			message.set("NoPermissionToChange", "&4You can´t change your NickName without Permissions!");
			message.set("NoPermissionToGiveTag", "&4You can´t give you a NickNameTag without Permissions!");
			message.set("NoNickNameAnyMore", "&7You have no NickName anymore!");
			message.set("NoNickName", "&cYou have no NickName!");
			message.set("NowNickName", "&7Your NickName is now: &7");
			message.set("NickNameAlreadyInUse", "&cThis NickName is already in use!");
			message.set("RandomNickNamesEmpty", "&7There is no RandomNickName anymore which is not in use.");
			message.set("TryAgain", "&7No Name found - Try Again");
			safe();
		}
	}

	public static FileConfiguration get(){
		return message;
	}
}
