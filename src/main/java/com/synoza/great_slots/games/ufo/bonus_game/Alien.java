/*
 * Wraps one pickable alien: a clickable button over the win animation, a hidden loss animation and
 * a prize label. Reset shows the idle win animation and hides the label, Win plays it and shows
 * the prize, and Loss swaps in the loss animation. The open flag lets the owner skip aliens
 * already revealed.
 */
package com.synoza.great_slots.games.ufo.bonus_game;

import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Ufo;

public class Alien extends ItemsContainer
{
	/**
	 * Set by Win or Loss, cleared only by Reset, and read through IsOpen.
	 */
	private boolean open = false;

	private Animation win = new Animation(Cuc.Resources().GetAnimation("local/ufo", Animations_Ufo.ALIEN_WIN));
	private Animation loss = new Animation(Cuc.Resources().GetAnimation("local/ufo", Animations_Ufo.ALIEN_LOSS));

	private ClickableItem button;
	private CenteredText prizeValue;

	public Alien(int idx, ItemCallback clickCallback)
	{
		// The callback in UfoBonusGame treats the value it receives as this alien's slot index.
		button = new ClickableItem(idx, win, clickCallback);
		prizeValue = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		prizeValue.x = 29;
		prizeValue.y = 100;

		win.SetFPS(10);
		loss.SetFPS(10);

		win.SetEndCallback(true, null);
		loss.SetEndCallback(true, null);

		AddItem(prizeValue);
		AddItem(loss);
		AddItem(win);
		AddItem(button);

		// Called here so a new alien starts closed, like one reused after Reset.
		Reset();
	}

	public void Reset()
	{
		open = false;

		win.Reset();
		loss.Reset();

		loss.visible = false;

		win.visible = true;

		prizeValue.visible = false;
		// Cleared so a stale prize never shows before the next Win.
		prizeValue.SetText("");
	}

	public void Win(int prize)
	{
		open = true;

		loss.visible = false;

		win.visible = true;
		win.Play();

		prizeValue.visible = true;
		// Shows the raw pick value, not the bet-scaled amount: a pick of 3 at bet 10 shows "3"
		// while the total grows by 30.
		prizeValue.SetText("" + prize);
	}

	public void Loss()
	{
		open = true;

		loss.visible = true;

		win.visible = false;
		// The prize label stays hidden from Reset, so a loss shows no number.
		loss.Play();
	}

	public boolean IsOpen()
	{
		return open;
	}
}
