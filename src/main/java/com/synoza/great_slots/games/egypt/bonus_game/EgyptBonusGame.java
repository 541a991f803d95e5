/*
 * Runs a pick-a-chest bonus round. Start records the bet and resets both chests and the prize
 * logic. Each click on a chest asks BonusGameLogic for the next multiplier. A positive multiplier
 * adds bet times that value, and after a pause of 2500 both chests close for another pick. The
 * first non-positive draw shows a loss, and after a pause of 2000 the round leaves the scene and
 * hands the accumulated prize back to the owning game. Only one chest can be open at a time.
 */
package com.synoza.great_slots.games.egypt.bonus_game;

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

public class EgyptBonusGame extends Scene implements IBonusGame {

	// Constants
	///////////////////////////////////////
	private final int ITEMS_NUM = 2;
	private final int PRIZES_NUM = 4;
	
	// Variables
	///////////////////////////////////////
	private long prize;
	private int bet;
	/**
	 * Set on the first losing pick and cleared only by Start; while it is set, Open ignores every
	 * click.
	 */
	private boolean loss = false;
	/**
	 * Built with PRIZES_NUM and a DistributeLogic_4. Start calls its Reset, and Open calls its
	 * GetNextPrize.
	 */
	private BonusGameLogic logic = new BonusGameLogic(PRIZES_NUM, new DistributeLogic_4());
	private Kistn[] kistns = new Kistn[ITEMS_NUM];
	/**
	 * Fires when the pause after a loss ends, which ends the round.
	 */
	private ItemCallback pauseCallback = new ItemCallback() {
		@Override
		public void Event(long param) {
			Exit();
		}
	};
	
	/**
	 * Fires when the pause after a win ends, which closes the chests for the next pick.
	 */
	private ItemCallback waitCallback = new ItemCallback() {
		@Override
		public void Event(long param) {
			Next();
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
	public EgyptBonusGame(Game game, String packName) {
		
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
		hint.x = 160 + 100;
		hint.y = 20;
		
		back.y = 36;
		leftSide.y = 36;
		rightSide.y = 36;
		
		// The flipped left side sits just off the left edge and ends at x 0; the right side starts
		// at 360.
		leftSide.x = -leftSide.GetWidth();
		rightSide.x = 360;
		
		// Widens the bottom panel by dividing its width by Root.ratio.h. It then shifts the panel
		// left by half the added width so it stays centred. For example, width 360 with ratio 0.9
		// becomes 400 at x -20.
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
				// The callback param is the chest index, cast back to int.
				Open((int)param);
			}
		};

		// Places two chests in a row at y 43, at x 25 and x 185.
		float startX = 25;
		float y = 43;
		for (int i = 0; i < ITEMS_NUM; ++i) {
			kistns[i] = new Kistn(i, openCallback);
			AddItem(kistns[i]);	
			kistns[i].x = startX;
			kistns[i].y = y;
			startX += 160;
		}
	}
	
	private boolean OneOpenned() {
		
		for (int i = 0; i < kistns.length; ++i)
			if (kistns[i].IsOpen()) return true;
		return false;
	}
	
	private void Open(int item) {
		
		if (kistns[item].IsOpen()) return;
		if (loss) return;
		// Ignores clicks while a won chest is still open and waiting for Next.
		if (OneOpenned()) return;
		
		// This local prize shadows the field and holds a multiplier; for example, 3 with bet 10
		// adds 30.
		int prize = logic.GetNextPrize();
		if (prize > 0) { 
			
			Cuc.Resources().PlaySound("bonus-won");
			
			kistns[item].Win();
			AddPrize(bet * prize);
			
			// Win has just marked this chest open, so this check passes and the pause is always
			// scheduled.
			if (OneOpenned())
				pause.Pause(2500, waitCallback);
		}
		else {
			Cuc.Resources().PlaySound("bonus-loss");
			kistns[item].Loss();
			loss = true;
			pause.Pause(2000, pauseCallback);
		}
	}
	
	private void Next() {
		for (int i = 0; i < kistns.length; ++i) {
			kistns[i].Reset();
		}
	}

	@Override
	public void Start(int bet) {
		loss = false;
		this.bet = bet;
		betText.SetValue("" + bet);
		SetPrize(0);
		logic.Reset();
		for (int i = 0; i < kistns.length; ++i)
			kistns[i].Reset();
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
		return false;
	}

	@Override
	public void AddToScreens() {
		Cuc.GetScreens().AddScene(this);
	}
	
	private void Exit() {
		// Leaves the bonus scene before handing the prize to the game.
		Cuc.GetScreens().Back(true);
		game.ReturnFromBonusGame(prize);
	}
}
