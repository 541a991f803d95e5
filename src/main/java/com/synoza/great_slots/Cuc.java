/*
 * Static registry of the game's shared services and objects, each with a setter and a getter. A
 * starter such as DesktopStarter.Start fills it before the libGDX window is created. Getters
 * return null until their setter has run. ChangeCamera and LoadInBackground forward to root and
 * gameLoader, so those setters must run first. There is one copy of each reference per process.
 */
package com.synoza.great_slots;

import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.synoza.great_slots.data.Data;
import com.synoza.great_slots.lobby.Lobby;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.system.IDailyBonus;
import com.synoza.system.IDialogs;
import com.synoza.system.IFileLoader;
import com.synoza.system.IGameLoader;
import com.synoza.system.IMarket;
import com.synoza.system.IPreferences;
import com.synoza.system.IPrefsMenu;
import com.synoza.system.IPreloader;
import com.synoza.system.IShare;

public class Cuc {

	private static IFileLoader fileLoader;
	private static IPreferences prefs;
	/**
	 * Data is created when the class loads, so GetData never needs a setter.
	 */
	private static Data data = new Data();
	private static ResourceManager resources;
	private static Screens screens;
	private static IDialogs dialogs;
	private static Root root;
	private static IGameLoader gameLoader;
	private static IDailyBonus dailyBonus;
	private static IPrefsMenu prefsMenu;
	private static IMarket market;
	private static IShare share;
	private static IPreloader preloader;
	private static ShapeRenderer shapeRenderer;
	private static Lobby lobby;
	

	public static void SetRoot(Root root_){
		root = root_;
	}
	
	/**
	 * Forwards to Root.SetCamera and needs SetRoot first; DesktopStarter calls SetRoot just before
	 * this.
	 */
	public static void ChangeCamera(Camera camera){
		root.SetCamera(camera);
	}
	
	/**
	 * Root.Load calls Load and PostProcess on this, so it must be set before the window's create
	 * runs.
	 */
	public static void SetResources(ResourceManager resources_){
		resources = resources_;
	}
	
	public static ResourceManager Resources(){
		return resources;
	}
	
	public static void SetFileLoader(IFileLoader floader){
		Cuc.fileLoader = floader;
	}
	
	public static IFileLoader FileLoader(){
		return Cuc.fileLoader;
	}
	
	public static void SetPreferences(IPreferences preferences){
		Cuc.prefs = preferences;
	}
	public static IPreferences Prefs(){
		return Cuc.prefs;
	}
	
	public static void SetDialogs(IDialogs dlgs){
		Cuc.dialogs = dlgs;
	}
	public static IDialogs Dialogs(){
		return Cuc.dialogs;
	}

	public static void SetGameLoader(IGameLoader gLoader){
		Cuc.gameLoader = gLoader;
	}
	
	/**
	 * Needs SetGameLoader first, or gameLoader is null here.
	 */
	public static void LoadInBackground(ItemCallback load){
		gameLoader.Load(load);
	}
	
	public static void SetScreens(Screens scr){
		Cuc.screens = scr;
	}
	
	public static Screens GetScreens(){
		return Cuc.screens;
	}
	
	public static Data GetData(){
		return Cuc.data;
	}
	
	public static void SetDailyBonus(IDailyBonus dBonus){
		Cuc.dailyBonus = dBonus;
	}
	
	public static IDailyBonus DailyBonus(){
		return Cuc.dailyBonus;
	}
	
	public static void SetPrefsMenu(IPrefsMenu menu){
		Cuc.prefsMenu = menu;
	}
	
	public static IPrefsMenu PrefsMenu(){
		return Cuc.prefsMenu;
	}
	
	public static void SetMarket(IMarket mrkt){
		Cuc.market = mrkt;
	}
	
	public static IMarket Market(){
		return Cuc.market;
	}

	public static void SetShare(IShare sh){
		Cuc.share = sh;
	}
	
	public static IShare Share(){
		return Cuc.share;
	}

	/**
	 * Root.create sets this, so GetShapeRenderer returns null until the GL context exists.
	 */
	public static void SetShapeRenderer(ShapeRenderer shRen){
		Cuc.shapeRenderer = shRen;
	}
	public static ShapeRenderer GetShapeRenderer(){
		return Cuc.shapeRenderer;
	}

	public static void SetLobby(Lobby l){
		Cuc.lobby = l;
	}
	public static Lobby GetLobby(){
		return Cuc.lobby;
	}
		
	/**
	 * Root.Load calls RemoveSplashScreen on this after loading, so it must be set before create.
	 */
	public static void SetPreloader(IPreloader prl){
		Cuc.preloader = prl;
	}
	
	public static IPreloader Preloader(){
		return Cuc.preloader;
	}
}
