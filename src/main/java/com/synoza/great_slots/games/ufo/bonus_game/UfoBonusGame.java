/*
 * Runs a four-pick bonus round over a row of aliens. Start stores the bet, zeroes the total and
 * resets the prize logic and every alien. Each click calls Open, which draws the next prize from
 * BonusGameLogic, reveals the alien and adds bet times prize to the total. A prize of zero or less
 * ends the round after 2500 ms, while opening all four without a loss ends it after 1500 ms.
 * Either way Exit pops the screen and hands the total back to the Game.
 */
package com.synoza.great_slots.games.ufo.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.Root;
import com.synoza.great_slots.bonus_game.BonusGameLogic;
import com.synoza.great_slots.bonus_game.DistributeLogic_4;
import com.synoza.great_slots.double_game.TieWinLoss;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IBonusGame;
import com.synoza.items.CenteredText;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;

public class UfoBonusGame extends Scene implements IBonusGame
{
	/**
	 * Sizes the alien array, the prize logic and the loops.
	 */
	private final int ITEMS_NUM = 4;

	private int bet;
	private long prize;
	/**
	 * Set by the first losing pick and cleared only by Start; while set, Open ignores every click.
	 */
	private boolean loss = false;

	private BonusGameLogic logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_4());

	private Alien[] items = new Alien[ITEMS_NUM];

	/**
	 * Fired by exitPause when the delay after the round ends.
	 */
	private ItemCallback pauseCallback = new ItemCallback()
	{
		@Override
		public void Event(long value)
		{
			Exit();
		}
	};

	private Game game;
	private String packName;

	private StaticItem back;
	private TextItem betText, prizeText;
	private PauseItem exitPause;
	private TieWinLoss pickLabel;
	private CenteredText hint;

	public UfoBonusGame(Game game, String packName)
	{
		this.game = game;
		this.packName = packName;

		back = new StaticItem(Cuc.Resources().GetSprite(packName, "bonus-back"));
		StaticItem sideLeft = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
		StaticItem sideRight = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
		// Mirrors the left copy horizontally so both sides share one sprite.
		sideLeft.GetSprite().flip(true, false);

		betText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		exitPause = new PauseItem();
		pickLabel = new TieWinLoss();

		StaticItem panelBottom = new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));

		hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));

		AddItem(back);
		AddItem(sideLeft);
		AddItem(sideRight);

		AddItem(panelBottom);

		AddItem(betText);
		AddItem(prizeText);
		AddItem(pickLabel);
		AddItem(hint);

		// Aliens are added after the panel and texts and before exitPause.
		InitAliens();

		AddItem(exitPause);

		hint.SetText(Strings.Get("bonus-hint"));
		hint.SetColor(Color.WHITE);
		hint.x = 260;
		hint.y = 20;

		back.y = 36;

		sideLeft.y = 36;
		sideRight.y = 36;

		// Places the left side just beyond x = 0, using its own width, and the right side at x =
		// 360.
		sideLeft.x = -sideLeft.GetWidth();
		sideRight.x = 360;

		float prevWidth = panelBottom.GetSprite().getWidth();
		// Widens the panel by dividing by the screen ratio. For a 360-wide sprite and ratio 0.9,
		// width becomes 400.
		float width = prevWidth / Root.ratio.h;
		float height = panelBottom.GetSprite().getHeight() + 2;

		panelBottom.GetSprite().setSize(width, height);
		// Shifts the panel left by half of its growth so it stays centred: (400 - 360) / 2 gives x
		// = -20.
		panelBottom.x = -(width - prevWidth) / 2;

		betText.x = 10;
		betText.y = 21;

		prizeText.x = 10;
		prizeText.y = 3;

		betText.SetColor(new Color(1, 1, 0.8f, 1));
		prizeText.SetColor(new Color(1, 1, 0.8f, 1));

		pickLabel.Hide();
		pickLabel.y = 165.0f;
	}

	private void InitAliens()
	{
		ItemCallback callback = new ItemCallback()
		{
			@Override
			public void Event(long value)
			{
				Open((int) value);
			}
		};

		// With four aliens 56 apart, they sit at x = 66, 122, 178 and 234, all at y = 45.
		float startX = 66;
		float startY = 45;
		float stepX = 56;

		for (int i = 0; i < ITEMS_NUM; i++)
		{
			items[i] = new Alien(i, callback);
			AddItem(items[i]);
			items[i].x = startX;
			items[i].y = startY;

			startX += stepX;
		}
	}

	private boolean AllOpenned()
	{
		for (int i = 0; i < items.length; i++)
			if (!items[i].IsOpen())
				return false;

		return true;
	}

	private void Open(int idx)
	{
		// Blocks re-clicks on an opened alien and any pick after a loss.
		if (items[idx].IsOpen() || loss)
			return;

		// Exactly one prize is drawn per accepted pick, so the draw order follows the click order.
		int prize = logic.GetNextPrize();

		// Centres the win/loss label over the chosen alien, 26 units right of its left edge.
		pickLabel.x = items[idx].x + 26;

		if (prize > 0)
		{
			Cuc.Resources().PlaySound("bonus-won");
			items[idx].Win(prize);
			pickLabel.Win();
			AddPrize(bet * prize);

			// A win keeps the round going until every alien is open.
			if (AllOpenned())
				exitPause.Pause(1500, pauseCallback);
		} else
		{
			Cuc.Resources().PlaySound("bonus-loss");
			items[idx].Loss();
			pickLabel.Loss();
			loss = true;
			// A loss ends the round at once, with a longer pause than the all-won case.
			exitPause.Pause(2500, pauseCallback);
		}
	}

	@Override
	public void AddToScreens()
	{
		Cuc.GetScreens().AddScene(this);
	}

	@Override
	public void Start(int bet)
	{
		// Clears the previous round's label and loss flag before any new pick can arrive.
		pickLabel.Hide();
		loss = false;
		this.bet = bet;

		betText.SetValue("" + bet);
		SetPrize(0);

		// Restarts the prize sequence so each round draws afresh.
		logic.Reset();
		for (int i = 0; i < items.length; i++)
			items[i].Reset();
	}

	private void SetPrize(int prize)
	{
		this.prize = prize;
		// For a total of 30 the text reads "PRIZE: 30".
		prizeText.SetValue("PRIZE: " + this.prize);
	}

	private void AddPrize(int prize)
	{
		this.prize += prize;
		prizeText.SetValue("PRIZE: " + this.prize);
	}

	public long GetPrize()
	{
		return prize;
	}

	@Override
	public boolean Back()
	{
		return false;
	}

	private void Exit()
	{
		// The bonus screen is popped before the Game receives the total.
		Cuc.GetScreens().Back(true);
		game.ReturnFromBonusGame(prize);
	}
}
