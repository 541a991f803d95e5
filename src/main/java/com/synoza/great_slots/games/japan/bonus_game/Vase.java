/*
 * A clickable vase for the bonus round, built with its index and the shared callback, whose
 * handler treats the event parameter as a vase index. Hide and Reset flip open and visible
 * together, so a picked vase disappears until Reset.
 */
package com.synoza.great_slots.games.japan.bonus_game;

import com.synoza.great_slots.Cuc;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;

public class Vase extends ItemsContainer {
	private boolean open = false;
	private ClickableItem button;
	public Vase(int idx, ItemCallback clickCallback) {
		button = new ClickableItem(idx, Cuc.Resources().GetSprite("local/japan", "vase", idx), clickCallback);
		AddItem(button);
		Reset();
	}
	public boolean IsOpen() {
		
		return open;
	}

	public void Hide() {

		open = true;
		visible = false;
	}

	public void Reset() {

		open = false;
		visible = true;
	}
}
