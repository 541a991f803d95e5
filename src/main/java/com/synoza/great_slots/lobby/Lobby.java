/*
 * Builds and runs the lobby scene: the game carousel with arrows and swipe paging, sound and like
 * buttons, the bonus panel, a download bar and the shared general panel. Init must run after
 * construction to create these items; it then restores money and experience from preferences and
 * checks the bonus timer and sound setting. Starting a game checks the app's state and level,
 * loads its resource pack when needed, and adds the game scene with the shared panel, list and
 * help attached. On return from a game, a money gain can show the rate window.
 */
package com.synoza.great_slots.lobby;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.GamesFactory;
import com.synoza.great_slots.help.Help;
import com.synoza.great_slots.lobby.panels.BonusPanel;
import com.synoza.great_slots.lobby.panels.GeneralPanel;
import com.synoza.great_slots.lobby.windows.RateWindow;
import com.synoza.great_slots.lobby.windows.ShareWindow;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.ToggleButton;
import com.synoza.items.TouchScroller;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Apps;
import com.synoza.resource.strings.Strings;
import com.synoza.system.IFileLoader;

public class Lobby extends Scene {
	private ItemsContainer lobby;
	private ItemsContainer game;
	private Help help;

	private ClickableItem buttonLike;
	
	private GameIconsList gamesList;
	private Game currentGame = null;
	private Lobby self = null;
	/**
	 * Money at the moment the last game was added, compared with the current balance in
	 * AfterBackFromGame.
	 */
	private long creditsBeforeGame = 0;
	
	private TouchScroller background;
	private ClickableItem leftArrow;
	private ClickableItem rightArrow;
	private ToggleButton buttonSound;
	private DownloadProgress downloadProgress;
	private BonusPanel bonusPanel;
	private GeneralPanel generalPanel;
	private ShareWindow shareWindow;
	private RateWindow rateWindow;
	
	private ResourceManager resources;
		
	/**
	 * Only registers the scene with Cuc; every item is built later by Init.
	 */
	public Lobby(ResourceManager resources)
	{
		this.resources = resources;
		self = this;
		Cuc.SetLobby(this);
	}
	
	public void Init()
	{
		// These callbacks read downloadProgress when they fire, so they depend on Init having
		// assigned it further down.
		Cuc.FileLoader().SetCallback(new IFileLoader.Callback() {
			
			@Override
			public void StartLoading() {
				StartDownload();
			}
			
			@Override
			public void StopLoading() {
				StopDownload();
			}
			
			@Override
			public void UpdateProgress(int curFile, int filesNum,
					float progress) {
				downloadProgress.SetValue(curFile, filesNum, progress);
			}
		});
		
		Sprite bs = resources.GetSprite("lobby", "background");
		Sprite las = resources.GetSprite("lobby", "arrow-left");
		Sprite ras = resources.GetSprite("lobby", "arrow-right");
		resources.GetSprite("lobby", "button-prefs");
		Sprite bls = resources.GetLangSprite("button-like");
		Sprite bbs = resources.GetSprite("lobby", "black-border");

		Sprite bs_on = resources.GetSprite("lobby", "button-sound", 1);
		Sprite bs_off = resources.GetSprite("lobby", "button-sound", 2);

		background = new TouchScroller(bs);
		background.SetCallbacks(null, new TouchScroller.DragCallback() {
			@Override
			public void Drag(float diffX, float diffY) {
				// A horizontal drag beyond 100 units pages once, and Reset keeps the same drag
				// from paging again; dragging right by 120 calls Left.
				if (Math.abs(diffX) > 100)
				{
					if (diffX > 0)
						gamesList.Left();
					else
						gamesList.Right();
					background.Reset();
				}
			}
		});	
		Cuc.GetScreens().AddNonBlockedItem(background);
		leftArrow = new ClickableItem(las, new ItemCallback() {
			@Override
			public void Event(long param) {
				gamesList.Left();
			}
		});
		rightArrow = new ClickableItem(ras, new ItemCallback() {
			@Override
			public void Event(long param) {
				gamesList.Right();
			}
		});
		gamesList = new GameIconsList(Apps.appList.length, new ItemCallback() {
			@Override
			public void Event(long param) {
				StartGame((int)param);
			}
		});
		buttonSound = new ToggleButton(bs_on, bs_off, new ItemCallback() {
			@Override
			public void Event(long param) {
				// Param 0 means off; the choice is saved as sound-on, which CheckSound reads at
				// startup.
				if (param == 0)
				{
					Cuc.Resources().SoundOn(false);
					Cuc.Prefs().PutLong("sound-on", 0);
				}
				else
				{
					Cuc.Resources().SoundOn(true);
					Cuc.Prefs().PutLong("sound-on", 1);
				}
			}
		});
		buttonLike = new ClickableItem(bls, new ItemCallback() {
			@Override
			public void Event(long param) {
				Cuc.GetLobby().GetShareWindow().Share_Tell();
			}
		});
		
		downloadProgress = new DownloadProgress();
		bonusPanel = new BonusPanel();
		gamesList.UpdateAppList(Apps.appList);
		
		lobby = new ItemsContainer();
		game = new ItemsContainer();
		generalPanel = new GeneralPanel();
		
		StaticItem leftBlackBorder = new StaticItem(bbs);
		StaticItem rightBlackBorder = new StaticItem(bbs);
		
		rateWindow = new RateWindow();
		shareWindow = new ShareWindow();
		
		AddItem(lobby);
		AddItem(game);
		AddItem(leftBlackBorder);
		AddItem(rightBlackBorder);
		
		lobby.AddItem(background);
		lobby.AddItem(gamesList);
		lobby.AddItem(leftArrow);
		lobby.AddItem(rightArrow);
		lobby.AddItem(buttonSound);
		lobby.AddItem(buttonLike);
		lobby.AddItem(bonusPanel);
		lobby.AddItem(downloadProgress);
		lobby.AddItem(generalPanel);
		
		leftArrow.x = -0.5f;
		// The layout is 360 units wide: the right arrow sits against that edge, and the two black
		// borders fill the area just outside 0 and 360.
		rightArrow.x = 360 - rightArrow.GetItem().GetWidth() + 0.5f;
		leftArrow.y = rightArrow.y = 52.7f;
		gamesList.x = 34;
		gamesList.y = 75;
		buttonSound.x = 339;
		buttonSound.y = 168;
		buttonLike.x = 5;
		buttonLike.y = 12;
		bonusPanel.x = 180;
		bonusPanel.y = 12.5f;
		downloadProgress.x = 90;
		downloadProgress.y = 110;
		// Hidden, with an empty caption, until the file loader starts a download.
		downloadProgress.visible = false;
		downloadProgress.SetValue(0, 0, 0);
		leftBlackBorder.x = -leftBlackBorder.GetWidth();
		rightBlackBorder.x = 360;
		generalPanel.SetBottomPanelVisiblity(false);
		
		// Runs after the icon list above has subscribed to exp, so restored experience reaches its
		// locks.
		RestoreData();
		
		help = new Help();
		
		CheckBonusTime();
		CheckSound();
	}
	
	private void RestoreData()
	{
		// Defaults are 100 money and 0 experience when nothing is saved.
		Cuc.GetData().money.Set(Cuc.Prefs().GetLong("money-value", 100));
		Cuc.GetData().exp.Set(Cuc.Prefs().GetLong("exp-value", 0));
	}
	
	@Override
	public boolean Back() {
		// Asks before leaving: yes exits the app, no does nothing, and the method returns false
		// either way.
		Cuc.Dialogs().ShowYesNoDialog(Strings.Get("exit-dialog"), new ItemCallback()
				{
					@Override
					public void Event(long param) {
						Gdx.app.exit();
					}
				},
				new ItemCallback()
				{
					@Override
					public void Event(long param) {
					}
				}
		);
		return false;
	}

	public void StartDownload() {
		// Resets the bar and hides the carousel and arrows while files load; StopDownload shows
		// them again.
		downloadProgress.SetValue(0, 0, 0f);
		downloadProgress.visible = true;
		gamesList.visible = false;
		leftArrow.visible = false;
		rightArrow.visible = false;
	}
	
	public void StopDownload() {
		downloadProgress.visible = false;
		gamesList.visible = true;
		leftArrow.visible = true;
		rightArrow.visible = true;
	}
	
	public void UpdateDownloadProgress(float dt)
	{
		
	}

	private void AddGame(Game game)
	{
		// Snapshots money before the game runs, then attaches the shared general panel, icon list
		// and help to the new scene and resets the camera.
		creditsBeforeGame = Cuc.GetData().money.Get();
		Cuc.GetScreens().AddScene(game);
		generalPanel.SetButtonsCallbacks(game);
		game.AddPanel(generalPanel, gamesList, help);
		Cuc.ChangeCamera(Camera.ORIGIN);
		game.RestoreFreeSpins();
	}
	
	private String lastGameId = "";
	private String lastPackId = "";

	
	private void StartGame(int gameIdx)
	{
		// Ignores out-of-range, inactive or uninstalled apps, and shows the level dialog with the
		// required level in place of {1} when the player's level is too low.
		if (gameIdx >= Apps.appList.length || !Apps.appList[gameIdx].Active() || !Apps.appList[gameIdx].Installed()) return;
		if (Apps.appList[gameIdx].Level() > Cuc.GetData().exp.GetLevel())
		{
			Cuc.Dialogs().ShowOkDialog(Strings.Get("not-enough-level-for-running").replace("{1}", " "+Apps.appList[gameIdx].Level()));
			return;
		}
		final String id = Apps.appList[gameIdx].Id();
		final String path = Apps.appList[gameIdx].Path();
		boolean local = Apps.appList[gameIdx].Local();
		
		// For the same id as the last start, no pack is disposed or loaded; the game is created
		// straight away.
		if (id.equals(lastGameId))		
		{
			currentGame = GamesFactory.Create(id);
			AddGame(currentGame);
		}
		else
		{
			// Otherwise the pack loads in the background: local apps from local/ plus the id,
			// others from their absolute path. An app that is neither local nor has a path starts
			// nothing but still becomes lastGameId.
			if (local)
			{
				Cuc.LoadInBackground(new ItemCallback() {
					@Override
					public void Event(long param) {
						// Disposes the previous pack first, so this code holds only one game pack
						// at a time.
						if (lastPackId.length() > 0) Cuc.Resources().DisposePack(lastPackId);
						
						lastPackId = "local/"+id;
						Cuc.Resources().LoadAndProcessPack(lastPackId);
						Game game = GamesFactory.Create(id);
						AddGame(game);
					}
				});

				lastGameId = id;
			}
			else if (path.length() > 0)
			{	
				Cuc.LoadInBackground(new ItemCallback() {
					@Override
					public void Event(long param) {
						if (lastPackId.length() > 0) Cuc.Resources().DisposePack(lastPackId);
						
						lastPackId = id;
						Cuc.Resources().LoadAbsolutePack(id, path);
						Game game = GamesFactory.Create(id);
						AddGame(game);
					}
				});
			}
			lastGameId = id;
		}
	}
	
	public void StartBonusTimer(long sec)
	{
		bonusPanel.StartBonusTimer(sec);
	}
	
	public void CheckBonusTime()
	{
		long bonusTime = Cuc.Prefs().GetLong("bonus-time", 0); 
		// Seconds left of a 24-hour wait since bonus-time: a value saved 10 hours ago gives 86400
		// - 36000 = 50400, so the timer starts at 50400. The default 0 gives a negative value, and
		// the panel is shown.
		long diff = 86400 - (System.currentTimeMillis() / 1000 - bonusTime);
		if (diff > 0)
			StartBonusTimer(diff);
		else
			bonusPanel.ShowPanel();
	}
	
	public void AfterBackFromGame()
	{
		Cuc.GetLobby().CheckBonusTime();
		
		long creditsAfterGame = Cuc.GetData().money.Get();
		
		// The rate window appears only when money grew during the game and show-rate-window,
		// default 1, is above 0.
		if (creditsAfterGame > creditsBeforeGame)
		{
			// выигрыш был
			if (Cuc.Prefs().GetLong("show-rate-window", 1) > 0)
			{
				Cuc.GetScreens().ShowWindow(rateWindow);
			}
		}
	}
	
	public ShareWindow GetShareWindow() {
		return shareWindow;
	}
	
	private void CheckSound() {
		// Sound stays on unless sound-on was saved as 0; in that case both the toggle and the
		// sound are switched off.
		if (Cuc.Prefs().GetLong("sound-on", 1) == 0)
		{
			buttonSound.ToggleOff();
			Cuc.Resources().SoundOn(false);
		}
	}
}
