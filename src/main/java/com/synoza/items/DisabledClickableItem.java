package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.types.ItemCallback;

/**
 * Button that shows another look and doesn't call back, while it is disabled.
 */
public class DisabledClickableItem extends ClickableItem {
	private Item disabledItem;

	public DisabledClickableItem(Sprite sprite, Item disabledItem, ItemCallback callback) {
		super(sprite, callback);
		this.disabledItem = disabledItem;
	}

	@Override
	public void Draw(SpriteBatch spriteBatch, float x, float y) {
		if (enabled) super.Draw(spriteBatch, x, y);
		else disabledItem.Draw(spriteBatch, x, y);
	}
}
