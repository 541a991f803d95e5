/*
 * Runs the circus pick-a-hat bonus round as a scene. Four Hat items are laid out, and each click
 * is routed through Open, which draws the next prize from BonusGameLogic. A positive draw adds bet
 * times that draw to the running prize, and any other draw ends the round. Start must be called
 * before play to reset the bet, prize, logic and hats. A loss or opening every hat starts a
 * three-second pause whose callback calls Exit, which leaves the scene and hands the total to the
 * Game.
 */
package com.synoza.great_slots.games.circus.bonus_game;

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

public class CircusBonusGame extends Scene implements IBonusGame
{
	private final int ITEMS_NUM = 4;

	private int bet;
	private boolean loss = false;
	
	private long prize;

	private Game game;

	private String packName;

	private BonusGameLogic logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_4());
	private Hat[] items = new Hat[ITEMS_NUM];
	/**
	 * Holds x, y pairs, one per hat: hat i uses coords[2i] and coords[2i+1], so hat 2 sits at 180,
	 * 65. The length must be 2 * ITEMS_NUM.
	 */
	private float[] coords = new float[]{55, 65, 118, 65, 180, 65, 244, 65};

	/**
	 * Fired when exitPause ends; shared by the loss path and the all-opened path in Open.
	 */
	private ItemCallback pauseCallback = new ItemCallback()
	{

		@Override
		public void Event(long param)
		{
			Exit();
		}
	};

	private StaticItem back;

	private TextItem betText;
	private TextItem prizeText;

	private PauseItem exitPause;

	private CenteredText hint;

	public CircusBonusGame(Game game, String packName)
	{
		this.game = game;
		this.packName = packName;

		back = new StaticItem(Cuc.Resources().GetSprite(packName, "bonus-back"));

		StaticItem leftSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
		StaticItem rightSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));

		leftSide.GetSprite().flip(true, false);

		betText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));

		exitPause = new PauseItem();

		StaticItem panel = new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));

		hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));

		AddItem(back);
		AddItem(leftSide);
		AddItem(rightSide);
		AddItem(panel);
		AddItem(betText);
		AddItem(prizeText);
		AddItem(hint);

		hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));

		AddItem(hint);

		hint.SetText(Strings.Get("bonus-hint"));
		hint.SetColor(Color.WHITE);
		hint.x = 260;
		hint.y = 20;

		InitItems();

		AddItem(exitPause);

		back.y = 36;
		leftSide.y = 36;
		rightSide.y = 36;

		// The flipped left side is shifted by its own width so its right edge lands at x 0, while
		// the right side starts at 360.
		leftSide.x = -leftSide.GetWidth();
		rightSide.x = 360;

		// Stretch the bottom panel to the screen ratio and keep it centered
		float prevWidth = panel.GetSprite().getWidth();
		// Example: a 360-wide panel with Root.ratio.h of 0.8 becomes 450 wide, and x = -(450 -
		// 360) / 2 = -45 keeps it centered.
		float width = prevWidth / Root.ratio.h;
		float height = panel.GetSprite().getHeight() + 2;
		panel.GetSprite().setSize(width, height);
		panel.x = -(width - prevWidth) / 2f;

		betText.x = 10;
		betText.y = 21;

		prizeText.x = 10;
		prizeText.y = 3;

		betText.SetColor(new Color(1, 1, 0.8f, 1));
		prizeText.SetColor(new Color(1, 1, 0.8f, 1));
	}

	private void InitItems()
	{
		final ItemCallback callback = new ItemCallback()
		{
			@Override
			public void Event(long param)
			{
				// Param carries the index the Hat was built with, which is its position in items.
				Open((int) param);
			}
		};

		for (int i = 0; i < ITEMS_NUM; ++i)
		{
			items[i] = new Hat(i, callback);

			AddItem(items[i]);

			items[i].x = coords[i * 2];
			items[i].y = coords[i * 2 + 1];
		}
	}

	/**
	 * True only when every hat has been opened, which can happen only if each draw was a win.
	 */
	private boolean AllOpenned()
	{
		for (int i = 0; i < items.length; ++i)
		{
			if (items[i].IsOpen() == false)
			{
				return false;
			}
		}

		return true;
	}

	private void Open(int idx)
	{
		System.out.println("Open: " + idx);

		// Ignores clicks on a hat that is already open, so a double click cannot draw a second
		// prize. Once a loss is recorded, every click is ignored.
		if (items[idx].IsOpen() || loss)
		{
			return;
		}

		// Shadows the prize field; this is the draw multiplier, not the running total.
		int prize = logic.GetNextPrize();

		if (prize > 0)
		{
			Cuc.Resources().PlaySound("bonus-won");
			
			items[idx].Win(prize);

			// Example: with bet 5 and a draw of 3, 15 is added, shown as PRIZE: 15 if nothing was
			// won before.
			AddPrize(bet * prize);

			if (AllOpenned())
			{
				exitPause.Pause(3000, pauseCallback);
			}
		}
		else
		{
			Cuc.Resources().PlaySound("bonus-loss");
			
			items[idx].Loss();
			loss = true;

			// The round ends on the first loss and keeps whatever was won earlier.
			exitPause.Pause(3000, pauseCallback);
		}
	}

	@Override
	public void Start(int bet)
	{
		// Loss must be cleared here, otherwise Open would reject every click in the next round.
		loss = false;
		this.bet = bet;

		betText.SetValue("" + bet);

		SetPrize(0);

		logic.Reset();

		for (int i = 0; i < items.length; ++i)
		{
			items[i].Reset();
		}
	}

	private void SetPrize(int prize)
	{
		this.prize = prize;

		prizeText.SetValue("PRIZE: " + this.prize);
	}

	private void AddPrize(int prize)
	{
		this.prize += prize;

		prizeText.SetValue("PRIZE: " + this.prize);
	}

	public long GetPrize()
	{
		return this.prize;
	}

	@Override
	public boolean Back()
	{
		return false;
	}

	private void Exit()
	{
		// Leaves the bonus scene, then passes the accumulated total to the game.
		Cuc.GetScreens().Back(true);
		game.ReturnFromBonusGame(prize);
	}

	@Override
	public void AddToScreens()
	{
		Cuc.GetScreens().AddScene(this);
	}
}
