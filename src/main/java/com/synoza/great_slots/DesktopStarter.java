package com.synoza.great_slots;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.synoza.great_slots.lobby.Lobby;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;
import com.synoza.system.DailyBonusDummy;
import com.synoza.system.DesktopMarketDummy;
import com.synoza.system.DesktopPreferencesDummy;
import com.synoza.system.DesktopPreloader;
import com.synoza.system.DialogsDummy;
import com.synoza.system.FileLoaderDummy;
import com.synoza.system.GameLoaderDummy;
import com.synoza.system.PrefsMenuDummy;
import com.synoza.system.ShareDummy;

public class DesktopStarter {

	private static String LANG = "en";
	private static ResourceManager resources;
	private static Root root;
	
	public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Colorado Slots");
        config.setWindowedMode(800, 480);
        // Start runs before the window exists, so everything Root.create needs from Cuc is already
        // registered.
        new Lwjgl3Application(Start(), config);
	}

	/** Makes the lobby and the root, with the desktop services. */
	public static Root Start() {  
				
		// Base 360×240 against resource size 960×640 gives the resource manager a scale of 0.375
		// on each axis.
		resources = new GreatSlotsResources(Params.BASE_SCREEN.w, Params.BASE_SCREEN.h,
				Params.RES_SIZE.w, Params.RES_SIZE.h, LANG);
		
		Lobby lobby = new Lobby(resources);
		Screens screens = new Screens();
		screens.AddScene(lobby);
		
		// The anonymous class has no constructor, so SetData stores the lobby and returns the
		// callback. Root.Start later calls Event(0), which initialises the lobby after resources
		// have loaded.
		Root root = new Root(screens, resources, new ItemCallback(){
			Lobby lobby;
			
			@Override
			public void Event(long itemId) {
				lobby.Init();
			}
			
			ItemCallback SetData(Lobby lb){
				lobby = lb;
				return this;
			}
	    }.SetData(lobby));
        
		Cuc.SetResources(resources);
		Cuc.SetPreloader(new DesktopPreloader());
        Cuc.SetRoot(root);
        // ChangeCamera relies on the SetRoot call just above; the stretched camera always shows
        // the full base size.
        Cuc.ChangeCamera(Camera.STRETCHED);
        Cuc.SetFileLoader(new FileLoaderDummy());
		Cuc.SetPreferences(new DesktopPreferencesDummy());
		Cuc.SetDialogs(new DialogsDummy());
		Cuc.SetGameLoader(new GameLoaderDummy());
		Cuc.SetScreens(screens);
		Cuc.SetDailyBonus(new DailyBonusDummy());
		Cuc.SetPrefsMenu(new PrefsMenuDummy());
		Cuc.SetMarket(new DesktopMarketDummy());
		Cuc.SetShare(new ShareDummy());
        Strings.SetLanguage(LANG);
        return root;
	}
}
