/*
 * Loads the player-facing texts, in the language chosen by the config's Language entry, into
 * static fields that the listeners append after Prefix. getMessages first makes sure both language
 * files exist. It then loads only the chosen one and copies each key into its field, turning '&'
 * colour codes into '§'. The fields stay null until a successful call.
 */
package me.david.Messages;

import me.david.nickt.Config;

public class MessageManager {

	public static String Prefix;
	public static String cmderror;
	public static String permtchange;
	public static String permtgive;
	public static String nonameam;
	public static String nonname;
	public static String nownname;
	public static String nickause;
	public static String rnnameemp;
	public static String tryag;
	public static String loggedinwithnick;
	
	/**
	 * Calling this again reloads the texts, because each call rereads the chosen file from disk.
	 */
	public static void getMessages(){
		MessageDE.create();
		MessageENG.create();
		
		// DE is tested first and by substring, so a value such as "DE_ENG" selects German.
		if(Config.get().getString("Language").contains("DE")){
			MessageDE.load();
			
			Prefix = MessageDE.get().getString("Prefix").replace('&', '§');
			cmderror = MessageDE.get().getString("CommandError").replace('&', '§');
			permtchange = MessageDE.get().getString("NoPermissionToChange").replace('&', '§');
			permtgive = MessageDE.get().getString("NoPermissionToGiveTag").replace('&', '§');
			nonameam = MessageDE.get().getString("NoNickNameAnyMore").replace('&', '§');
			nonname = MessageDE.get().getString("NoNickName").replace('&', '§');
			nownname = MessageDE.get().getString("NowNickName").replace('&', '§');
			nickause = MessageDE.get().getString("NickNameAlreadyInUse").replace('&', '§');
			rnnameemp = MessageDE.get().getString("RandomNickNamesEmpty").replace('&', '§');
			tryag = MessageDE.get().getString("TryAgain").replace('&', '§');
			loggedinwithnick = MessageDE.get().getString("LoggedInWithNickName").replace('&', '§');
		}else{
			if(Config.get().getString("Language").contains("ENG")){
				MessageENG.load();
				
				Prefix = MessageENG.get().getString("Prefix").replace('&', '§');
				cmderror = MessageENG.get().getString("CommandError").replace('&', '§');
				permtchange = MessageENG.get().getString("NoPermissionToChange").replace('&', '§');
				permtgive = MessageENG.get().getString("NoPermissionToGiveTag").replace('&', '§');
				nonameam = MessageENG.get().getString("NoNickNameAnyMore").replace('&', '§');
				nonname = MessageENG.get().getString("NoNickName").replace('&', '§');
				nownname = MessageENG.get().getString("NowNickName").replace('&', '§');
				nickause = MessageENG.get().getString("NickNameAlreadyInUse").replace('&', '§');
				rnnameemp = MessageENG.get().getString("RandomNickNamesEmpty").replace('&', '§');
				tryag = MessageENG.get().getString("TryAgain").replace('&', '§');
				loggedinwithnick = MessageENG.get().getString("LoggedInWithNickName").replace('&', '§');
			}else{
				System.out.println("FEHLER: Bitte ändere die Sprache (config.yml)");
				System.out.println("ERROR: Please change the Language (config.yml)");
			}
		}
	}
}
