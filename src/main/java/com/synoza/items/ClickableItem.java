/*
 * Wraps an item as a button. A touch that starts inside arms it, and moving outside disarms it for
 * the rest of that touch. A release while armed, visible and enabled calls the callback with the
 * button's id. Drawing and size come from the wrapped item.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.types.ItemCallback;

/**
 * Calls back with its id, when it is pressed and released on it.
 */
public class ClickableItem extends Item {
	private int id;
	private Item item;
	private ItemCallback callback;
	private boolean pressed = false;
	protected boolean enabled = true;

	public ClickableItem(int id, Item item, ItemCallback callback) {
		this.id = id;
		this.item = item;
		this.callback = callback;
		item.parent = this;
	}

	public ClickableItem(int id, Sprite sprite, ItemCallback callback) {
		this(id, new StaticItem(sprite), callback);
	}

	public ClickableItem(Sprite sprite, ItemCallback callback) {
		this(0, sprite, callback);
	}

	public Item GetItem() {
		return item;
	}

	public void Enable() {
		enabled = true;
	}

	public void Disable() {
		enabled = false;
	}

	@Override
	public void Draw(SpriteBatch spriteBatch, float x, float y) {
		if (item.visible) item.Draw(spriteBatch, x + item.x, y + item.y);
	}

	@Override
	public float GetWidth() {
		return item.GetWidth();
	}

	@Override
	public float GetHeight() {
		return item.GetHeight();
	}

	@Override
	public boolean ProcessDown(float x, float y) {
		// A disabled button never arms, and each new touch checks containment again.
		pressed = enabled && Contains(x, y);
		return pressed;
	}

	@Override
	public void ProcessMove(float x, float y) {
		if (pressed && !Contains(x, y)) pressed = false;
	}

	@Override
	public void ProcessUp() {
		if (pressed) {
			pressed = false;
			// Disabling between press and release cancels the click but still clears pressed.
			if (visible && enabled) Click(callback, id);
		}
	}

	/**
	 * Protected so subclasses can change what a click does.
	 */
	protected void Click(ItemCallback callback, long id) {
		callback.Event(id);
	}
}
