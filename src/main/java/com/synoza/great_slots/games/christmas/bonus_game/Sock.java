package com.synoza.great_slots.games.christmas.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Christmas;

import java.util.Random;

/**
 * Implements sock
 */
public class Sock extends ItemsContainer {
	/** <code>true</code> if the sock is open */
	private boolean open;
	/** array of the prizes */
	private Sprite []prizes;
	/** prize image */
	private StaticItem prize;
	/** prize value */
	private CenteredText prizeValue;
	/** clickable area */
	private ClickableItem button;
	/** win animation */
	private Animation win;
	/** loss animation */
	private Animation loss;
	
	/**
	 * Constructor
	 * @param idx index of the sock
	 * @param clickCallback callback on click event
	 */
	public Sock(int idx, ItemCallback clickCallback) {
		open = false;
		prizes = new Sprite[3];
		prize = new StaticItem(null);
		win = new Animation(Cuc.Resources().GetAnimation("local/christmas", Animations_Christmas.BONUS_WIN));
		loss = new Animation(Cuc.Resources().GetAnimation("local/christmas", Animations_Christmas.BONUS_LOSS));
		button = new ClickableItem(idx, win, clickCallback);
		prizeValue = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		prizeValue.SetScale(1.5f);
		prizeValue.SetColor(Color.WHITE);
		
		for (int i = 0; i < prizes.length; i++) {
			prizes[i] = Cuc.Resources().GetSprite("local/christmas", "bonus-prize", i + 1);
		}
		
		AddItem(prize);
		AddItem(button);
		AddItem(win);
		AddItem(loss);
		AddItem(prizeValue);
		win.SetFPS(10);
		loss.SetFPS(10);
		win.SetEndCallback(true, new ItemCallback() {
			@Override
			public void Event(long param) {
				win.visible = false;
				prizeValue.visible = true;
			}
		});
		loss.SetEndCallback(true, null);
		
		prizeValue.x = 30;
		prizeValue.y = 110;
	}
	
	/**
	 * Resets sock before next game
	 */
	public void Reset() {
		open = false;
		prize.visible = false;
		prizeValue.visible = false;
		prize.SetSprite(prizes[new Random().nextInt(3)]);
		win.visible = true;
		loss.visible = false;
		
		win.Reset();
		loss.Reset();
	}
	
	/**
	 * Makes winning
	 * @param prize prize to show on the sock
	 */
	public void Win(int prize) {
		open = true;
		win.Play();
		this.prize.visible = true;
		prizeValue.SetText("" + prize);
	}
	
	/**
	 * Sets to Loss state
	 */
	public void Loss() {
		open = true;
		win.visible = false;
		loss.visible = true;
		
		loss.Play();
	}
	
	/**
	 * Checks if the sock already open
	 * @return <code>true</code> if already open
	 */
	public boolean IsOpen() {
		return open;
	}
}
