/*
 * Keeps the plug-in's settings from plugins/Nick/config.yml in one static FileConfiguration, which
 * is read once when the class is loaded. create writes the Language and RandomNickNames defaults
 * only when the file is missing. load reads the file again, safe writes the shared object back,
 * and get hands that object to readers.
 */
package me.david.nickt;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;

import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {
	/**
	 * Like the message files, relative to the server's working directory.
	 */
	private static File file = new File("plugins/Nick", "config.yml");
	private static FileConfiguration config = YamlConfiguration.loadConfiguration(file);

	public static void load(){
		// Errors are only printed, so callers are never told whether the read worked.
		try {
			config.load(file);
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
			config.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void create(){
		// Defaults are written only when the file is missing.
		if(!file.exists()){
			config.set("Language", "DE");
			config.set("RandomNickNames", Arrays.asList(Main.randomNickNames));
			safe();
		}
	}

	public static FileConfiguration get(){
		return config;
	}
}
