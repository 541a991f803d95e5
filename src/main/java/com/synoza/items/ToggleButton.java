package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.types.ItemCallback;

/**
 * Button with two states: on (first sprite) and off (second sprite).
 * A click switches it and calls back 1 when it is on, 0 when it is off.
 */
public class ToggleButton extends ClickableItem {
	private Sprite on;
	private Sprite off;
	private boolean isOn = true;

	public ToggleButton(Sprite on, Sprite off, ItemCallback callback) {
		super(on, callback);
		this.on = on;
		this.off = off;
	}

	@Override
	protected void Click(ItemCallback callback, long id) {
		if (isOn) ToggleOff(); else ToggleOn();
		callback.Event(isOn ? 1 : 0);
	}

	public void ToggleOn() {
		isOn = true;
		GetItem().SetSprite(on);
	}

	public void ToggleOff() {
		isOn = false;
		GetItem().SetSprite(off);
	}
}
