/*
 * One pickable apple in the farm bonus game. A ClickableItem wrapping the loss animation reports
 * taps with the apple's index. Win or Loss then shows the matching animation and marks the apple
 * open. Reset closes it again and shows the loss animation at its first frame.
 */
package com.synoza.great_slots.games.farm.bonus_game;

import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Farm;

public class Apple extends ItemsContainer {

	private boolean open = false;

	private Animation loss = new Animation(Cuc.Resources().GetAnimation("local/farm", Animations_Farm.APPLE_LOSS));
	private Animation win = new Animation(Cuc.Resources().GetAnimation("local/farm", Animations_Farm.APPLE_WIN));
	private ClickableItem button;

	public Apple(int idx, ItemCallback callback) {
		this.button = new ClickableItem(idx, loss, callback);
		AddItem(win);
		AddItem(loss);
		AddItem(button);
		// Both animations play once and hold their last frame, with no end callback.
		win.SetEndCallback(true, null);
		loss.SetEndCallback(true, null);
		win.SetFPS(12);
		Reset();
	}

	public void Win() {
		open = true;
		win.visible = true;
		loss.visible = false;
		win.Play();
	}

	public void Loss() {
		open = true;
		win.visible = false;
		loss.visible = true;
		loss.Play();
	}

	public void Reset() {
		open = false;
		loss.Reset();
		win.Reset();
		win.visible = false;
		loss.visible = true;
	}

	public boolean IsOpen() {
		return open;
	}
}
