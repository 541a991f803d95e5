/*
 * One pickable spot in the bonus round: a shovel button that sends its index to the click
 * callback, hidden win and loss animations, and a prize label. Win or Loss marks it open, hides
 * the shovel and plays one animation; the prize text shows only when the win animation ends. Reset
 * returns it to the closed state.
 */
package com.synoza.great_slots.games.pirates.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Pirates;

public class Treasure extends ItemsContainer {

	private boolean open = false;
	
	private ClickableItem shovelButton;
	private Animation win;
	private Animation loss;
	private CenteredText prize;
	
	public Treasure(int idx, ItemCallback clickCallback) {
		shovelButton = new ClickableItem(idx, Cuc.Resources().GetSprite("local/pirates", "shovel"), clickCallback);
		win = new Animation(Cuc.Resources().GetAnimation("local/pirates", Animations_Pirates.CHEST));
		win.SetFPS(5);
		loss = new Animation(Cuc.Resources().GetAnimation("local/pirates", Animations_Pirates.BLOW));
		loss.SetFPS(5);
		prize = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		prize.SetColor(Color.BLACK);
		
		win.x = -15; win.y = -15;
		loss.x = -30; loss.y = -13;
		
		// The prize label stays hidden while the chest animation plays and appears once it
		// finishes.
		win.SetEndCallback(true, new ItemCallback() {
			@Override
			public void Event(long param) {
				prize.visible = true;
			}
		});
		loss.SetEndCallback(true, null);
		
		AddItem(shovelButton);
		AddItem(loss);
		AddItem(win);
		AddItem(prize);
		
		// Reset runs here so a new item starts closed, with only the shovel visible.
		Reset();
		prize.x = 6; prize.y = 27;
	}
	
	public void Reset() {
		win.Reset();
		loss.Reset();
		shovelButton.visible = true;
		win.visible = false;
		loss.visible = false;
		open = false;
		prize.visible = false;
	}
	
	public void Win(int prize) {
		open = true;
		win.visible = true;
		loss.visible = false;
		shovelButton.visible = false;
		win.Play();
		// The text is set after Play; it stays invisible until the win end callback fires.
		this.prize.SetText("" +prize);
	}
	
	public void Loss() {
		open = true;
		win.visible = false;
		loss.visible = true;
		shovelButton.visible = false;
		loss.Play();
	}
	
	public boolean IsOpen() {
		return open;
	}

}
