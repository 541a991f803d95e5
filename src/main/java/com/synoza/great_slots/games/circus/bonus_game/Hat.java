/*
 * A single bonus hat: a clickable hat animation that, once played, is replaced by a win image with
 * the prize text or by a loss image. Win and Loss mark the hat open at once and start the
 * animation. The end callback does the reveal, and Reset restores the closed state for a new
 * round.
 */
package com.synoza.great_slots.games.circus.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Circus;

public class Hat extends ItemsContainer
{
	private boolean open = false;
	private boolean isWin = false;

	private StaticItem win = new StaticItem(Cuc.Resources().GetSprite("local/circus", "bonus-win"));
	private StaticItem loss = new StaticItem(Cuc.Resources().GetSprite("local/circus", "bonus-loss"));
	private Animation hat = new Animation(Cuc.Resources().GetAnimation("local/circus", Animations_Circus.HAT));
	private ClickableItem hatButton;

	private CenteredText prize;

	public Hat(int idx, ItemCallback clickCallback)
	{
		// CircusBonusGame reads the click callback's param as the hat index, so idx must be this
		// hat's position in its items array.
		hatButton = new ClickableItem(idx, hat, clickCallback);
		prize = new CenteredText(Cuc.Resources().GetFont("f-normal"));

		prize.SetColor(Color.WHITE);

		// Once the hat animation ends, reveal the win or loss result
		hat.SetEndCallback(true, new ItemCallback()
		{

			@Override
			public void Event(long param)
			{
				// Win and Loss set isWin before calling Play, so the reveal shows the latest
				// result.
				if (isWin)
				{
					hatButton.visible = false;
					win.visible = true;
					loss.visible = false;
					
					prize.visible = true;
				}
				else
				{
					hatButton.visible = false;
					win.visible = false;
					loss.visible = true;
				}
			}
		});

		AddItem(hat);
		AddItem(hatButton);
		AddItem(loss);
		AddItem(win);
		AddItem(prize);

		win.x = 18;
		win.y = -3;

		loss.x = 13;

		prize.x = 33;
		prize.y = -23;
	}

	/**
	 * Clears all result state so IsOpen is false and only the clickable hat shows for the next
	 * round.
	 */
	public void Reset()
	{
		hat.Reset();

		isWin = false;
		hatButton.visible = true;
		win.visible = false;
		loss.visible = false;
		open = false;

		prize.visible = false;
	}

	public void Win(int prize)
	{
		// Open is set here rather than when the animation ends, so the bonus scene rejects further
		// clicks on this hat right away.
		open = true;
		isWin = true;
		hat.Play();

		this.prize.SetText("" + prize);
	}

	public void Loss()
	{
		open = true;
		isWin = false;
		hat.Play();
	}

	public boolean IsOpen()
	{
		return this.open;
	}
}
