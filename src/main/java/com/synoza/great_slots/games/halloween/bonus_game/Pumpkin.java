/*
 * Represents one pickable pumpkin: a win animation wrapped as its click button, a loss animation
 * and a prize label. Win or Loss marks it open and plays the matching animation. The label appears
 * only when the win animation ends. Reset returns it to closed, showing the win animation and
 * hiding the loss animation.
 */
package com.synoza.great_slots.games.halloween.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Halloween;

public class Pumpkin extends ItemsContainer {			
	public Pumpkin(int idx, ItemCallback clickCallback) {
		this.clickCallback = clickCallback;
				
		win = new Animation(Cuc.Resources().GetAnimation("local/halloween", Animations_Halloween.PUMPKIN_WIN));
		win.SetFPS(10);		
		
		// Clicks on this button report idx to the shared callback; the loss animation has no
		// button.
		winButton = new ClickableItem(idx, win, clickCallback);
		
		loss = new Animation(Cuc.Resources().GetAnimation("local/halloween", Animations_Halloween.PUMPKIN_LOSS));
		loss.SetFPS(10);		
				
		prize = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		prize.SetColor(Color.BLACK);
		
		// The prize number is revealed only after the win animation finishes.
		win.SetEndCallback(true, new ItemCallback() {
			@Override
			public void Event(long param) {
				prize.visible = true;
			}
		});
		loss.SetEndCallback(true, null);
						
		AddItem(winButton);
		AddItem(loss);
		AddItem(win);
		AddItem(prize);
		
		// Sets the initial visibility and the closed state.
		Reset();
		
		prize.x = 27;
		prize.y = 23;
	}
		
	/**
	 * Rewinds both animations and clears open, so HalloweenBonusGame.Open will accept a click on
	 * this pumpkin again.
	 */
	public void Reset() {
		win.Reset();
		loss.Reset();
		
		win.visible = true;
		loss.visible = false;
		
		open = false;
		prize.visible = false;
	}
	
	public void Win(int prize) {
		open = true;
		
		win.visible = true;
		loss.visible = false;
		
		win.Play();
		
		// Shows the value passed in, which the bonus game supplies before multiplying it by the
		// bet.
		this.prize.SetText(prize + "");
	}
	
	public void Loss() {
		open = true;
		
		win.visible = false;
		loss.visible = true;
		
		loss.Play();
	}	
	
	public boolean IsOpen() {
		return open;
	}	
	
	private boolean open = false;
		
	private CenteredText prize;
	
	private Animation win;
	private Animation loss;
	
	private ClickableItem winButton; 
	
	private ItemCallback clickCallback;		
}
