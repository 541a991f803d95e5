/*
 * One garage door in the racing bonus game: a clickable door sprite sits over hidden prize
 * pictures, with a door-opening animation, a loss label and a prize number. Reset hides everything
 * except the button and rewinds the door. Win or Loss then marks the garage open, hides the button
 * and plays the door animation. The animation's end callback reveals the prize number or the loss
 * label, depending on isWin. The click callback receives the index given to the constructor, so
 * one callback can serve several garages.
 */
package com.synoza.great_slots.games.racing.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Racing;

import java.util.Random;

public class Garage extends ItemsContainer {

	/**
	 * Marks the door as already revealed; the owning scene reads it through IsOpen to ignore
	 * repeat clicks and to detect when every door is open.
	 */
	private boolean open = false;
	/**
	 * Set by Win or Loss before the door plays, so the end callback knows which label to reveal;
	 * Reset leaves it unchanged.
	 */
	private boolean isWin = false;
	private ClickableItem button;
	private Animation door;
	private StaticItem prizeSS;
	private StaticItem prizeRR;
	private StaticItem prizeShit;
	private StaticItem lossLabel;
	private CenteredText prize;
	
	public Garage(int idx, ItemCallback clickCallback){
		// The button carries idx, so a callback shared by several garages can tell which one was
		// clicked.
		button = new ClickableItem(idx, Cuc.Resources().GetSprite("local/racing", "bonus-door"), clickCallback);
		door = new Animation(Cuc.Resources().GetAnimation("local/racing", Animations_Racing.BONUS_DOOR));
		prizeSS = new StaticItem(Cuc.Resources().GetSprite("local/racing", "bonus-SS"));
		prizeRR = new StaticItem(Cuc.Resources().GetSprite("local/racing", "bonus-RR"));
		prizeShit = new StaticItem(Cuc.Resources().GetSprite("local/racing", "bonus-shit"));
		lossLabel = new StaticItem(Cuc.Resources().GetSprite("local/racing", "bonus-loss"));
		prize = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		AddItem(prizeSS);
		AddItem(prizeRR);
		AddItem(prizeShit);
		AddItem(door);
		AddItem(button);
		AddItem(lossLabel);
		AddItem(prize);
		
		// Set callbacks
		door.SetEndCallback(true, new ItemCallback(){
			@Override
			public void Event(long param) {
				// Runs when the door animation ends, so the win number appears only after the door
				// has opened.
				if (isWin){
					prize.visible = true;
				} else {
					lossLabel.visible = true;
				}
			}
		});
		
		// Set items coords
		prizeSS.x = 15;
		prizeSS.y = 5;
		prizeRR.x = 15;
		prizeRR.y = 5;
		prizeShit.x = 15;
		prizeShit.y = 5;
		lossLabel.x = 6;
		lossLabel.y = -30;
		
		// Set prize TextItem
		prize.SetScale(2);
		prize.SetColor(Color.WHITE);
		prize.x = 50;
		prize.y = -30;
	}

	public void Reset(){
		open = false;
		button.visible = true;
		prizeSS.visible = false;
		prizeRR.visible = false;
		prizeShit.visible = false;
		lossLabel.visible = false;
		prize.visible = false;
		door.Reset();
	}
	
	public void Win(int prize){
		open = true;
		isWin = true;
		// The multiplier is shown as plain text, for example 5 becomes "5"; the text stays hidden
		// until the door animation ends.
		this.prize.SetText(prize+"");
		button.visible = false;
		SetRandomPrize();
		door.Play();
	}
	
	public void Loss(){
		open = true;
		isWin = false;
		button.visible = false;
		door.Play();
		// On a loss the label and the prizeShit picture are shown at once, without waiting for the
		// animation's end callback.
		lossLabel.visible = true;
		prizeShit.visible = true;
	}
	
	public boolean IsOpen(){
		return open;
	}
	
	private void SetRandomPrize(){
		// Picks the SS or RR picture with roughly even odds; the choice only affects the picture,
		// not the amount set above.
		if (new Random().nextFloat() < 0.5f){
			prizeSS.visible = true;
		} else {
			prizeRR.visible = true;
		}
	}
}
