/*
 * Draws one replaceable sprite and takes its size from it; a null sprite draws nothing and
 * measures 0 by 0.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class StaticItem extends Item {
	protected Sprite sprite;

	public StaticItem(Sprite sprite) {
		this.sprite = sprite;
	}

	@Override
	public void SetSprite(Sprite sprite) {
		this.sprite = sprite;
	}

	@Override
	public Sprite GetSprite() {
		return sprite;
	}

	@Override
	public void Draw(SpriteBatch spriteBatch, float x, float y) {
		if (sprite != null) {
			// The position is set on every draw, so one sprite shared by several items draws in
			// each item's place.
			sprite.setPosition(x, y);
			sprite.draw(spriteBatch);
		}
	}

	@Override
	public float GetWidth() {
		return (sprite == null) ? 0 : sprite.getWidth();
	}

	@Override
	public float GetHeight() {
		return (sprite == null) ? 0 : sprite.getHeight();
	}
}
