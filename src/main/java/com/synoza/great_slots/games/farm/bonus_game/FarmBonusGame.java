/*
 * Farm bonus round as a scene. Start(bet) clears the score and draws a new round of prizes, and
 * then the player taps apples. Prizes follow the order of picks, not the apples, so the first one
 * to four picks win and any later pick loses. A loss, or opening every apple, waits on the pause
 * item; Exit then pops this scene and gives the total prize to the game.
 */
package com.synoza.great_slots.games.farm.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.Root;
import com.synoza.great_slots.bonus_game.BonusGameLogic;
import com.synoza.great_slots.bonus_game.DistributeLogic_4;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IBonusGame;
import com.synoza.items.CenteredText;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;

public class FarmBonusGame extends Scene implements IBonusGame {

	// Constants
	///////////////////////////////////////
	private final int ITEMS_NUM = 4;
	
	// Variables
	///////////////////////////////////////
	private long prize;
	private int bet;
	private boolean loss = false;
	/**
	 * With four items each round has one to four winning picks, each worth 2, 3, 5 or 10 times the
	 * bet.
	 */
	private BonusGameLogic logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_4());
	private Apple[] apples = new Apple[ITEMS_NUM];
	private ItemCallback pauseCallback = new ItemCallback() {
		@Override
		public void Event(long param) {
			Exit();
		}
	};
	
	private Game game;
	
	private StaticItem 	back;
	private TextItem 	betText;
	private TextItem 	prizeText;
	private PauseItem 	pause;
	private CenteredText hint;
	
	// Constructor
	///////////////////////////////////////
	public FarmBonusGame(Game game, String packName) {
		
		this.game = game;
		
		back = new StaticItem(Cuc.Resources().GetSprite(packName, "bonus-back"));
		StaticItem leftSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
		StaticItem rightSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
		leftSide.GetSprite().flip(true, false);
		betText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		pause = new PauseItem();
		StaticItem panel = new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));
		hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		
		AddItem(back);
		AddItem(leftSide);
		AddItem(rightSide);
		AddItem(panel);
		AddItem(betText);
		AddItem(prizeText);
		AddItem(hint);
		
		InitItems();
		
		AddItem(pause);
		
		hint.SetText(Strings.Get("bonus-hint"));
		hint.SetColor(Color.WHITE);
		// CenteredText centres on x, so the hint's middle sits at 260.
		hint.x = 160 + 100;
		hint.y = 20;
		
		back.y = 36;
		leftSide.y = 36;
		rightSide.y = 36;
		
		leftSide.x = -leftSide.GetWidth();
		rightSide.x = 360;
		
		// The panel is widened by dividing by Root.ratio.h and moved left by half the added width.
		// For example, width 320 and ratio 0.8 give 400 wide at x = -40.
		float prevWidth = panel.GetSprite().getWidth();
		float w = prevWidth / Root.ratio.h;
		float h = panel.GetSprite().getHeight() + 2;
		panel.GetSprite().setSize(w, h);
		panel.x = -(w - prevWidth) / 2;
		betText.x = 10;
		betText.y = 21;
		prizeText.x = 10;
		prizeText.y = 3;
		betText.SetColor(new Color(1, 1, 0.8f, 1));
		prizeText.SetColor(new Color(1, 1, 0.8f, 1));
	}
	
	// Init
	///////////////////////////////////////
	private void InitItems() {

		ItemCallback openCallback = new ItemCallback() {
			@Override
			public void Event(long param) {
				Open((int)param);
			}
		};

		// Apples sit at x 25, 105, 185 and 265, all at y 50. Each one's index comes back as param
		// to Open.
		float startX = 25;
		float y = 50;
		for (int i = 0; i < ITEMS_NUM; ++i) {
			apples[i] = new Apple(i, openCallback);
			AddItem(apples[i]);	
			apples[i].x = startX;
			apples[i].y = y;
			startX += 80;
		}
	}
	
	private boolean AllOpenned() {
		
		for (int i = 0; i < apples.length; ++i)
			if (!apples[i].IsOpen()) return false;
		return true;
	}
	
	private void Open(int item) {
		
		// Taps on an open apple, or after a loss, are ignored.
		if (apples[item].IsOpen()) return;
		if (loss) return;
		
		// For example, a bet of 10 and a next prize of 5 add 50; a 0 plays the loss sound and ends
		// the round.
		int prize = logic.GetNextPrize();
		if (prize > 0) { 
			
			Cuc.Resources().PlaySound("bonus-won");
			
			apples[item].Win();
			AddPrize(bet * prize);
			
			if (AllOpenned())
				pause.Pause(2000, pauseCallback);
		}
		else {
			Cuc.Resources().PlaySound("bonus-loss");
			apples[item].Loss();
			loss = true;
			pause.Pause(2000, pauseCallback);
		}
	}
	
	/**
	 * Must run before each round: it sets the bet that scales prizes, draws new prizes and closes
	 * every apple.
	 */
	@Override
	public void Start(int bet) {
		loss = false;
		this.bet = bet;
		betText.SetValue("" + bet);
		SetPrize(0);
		logic.Reset();
		for (int i = 0; i < apples.length; ++i)
			apples[i].Reset();
	}

	private void SetPrize(int prize) {
		this.prize = prize;
		prizeText.SetValue("PRIZE: " + this.prize);
	}
	
	private void AddPrize(int prize) {
		this.prize += prize;
		prizeText.SetValue("PRIZE: " + this.prize);
	}

	public long GetPrize() {
		return prize;
	}

	@Override
	public boolean Back() {
		// Returning false keeps Screens.Back() from leaving the bonus game partway through.
		return false;
	}

	@Override
	public void AddToScreens() {
		Cuc.GetScreens().AddScene(this);
	}
	
	private void Exit() {
		// The scene is popped before the game receives the prize.
		Cuc.GetScreens().Back(true);
		game.ReturnFromBonusGame(prize);
	}
}
