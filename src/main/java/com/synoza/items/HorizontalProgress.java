/*
 * Draws a bar as a back sprite with a cropped copy of the front sprite over it. SetValue clamps
 * the value and cuts the copy's texture region and width to that fraction. Draw then only
 * positions and draws, so the crop is worked out once per change rather than on every frame.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.resources.ResourceManager;

/**
 * Progress bar: the front sprite, offset from the back's left side, is filled by the value (0..1).
 */
public class HorizontalProgress extends Item {
	private Sprite back;
	private Sprite front;
	private Sprite part;
	private float offset;
	private float value = 0;

	public HorizontalProgress(ResourceManager resources, Sprite back, Sprite front, float offset) {
		this.back = back;
		this.front = front;
		this.offset = offset;
		// A separate copy, so cropping never alters the front sprite's own region, and each
		// SetValue can crop again from its full width.
		this.part = new Sprite(front);
		SetValue(0);
	}

	public void SetValue(float value) {
		this.value = Math.max(0, Math.min(1, value));
		// Only the right texture edge moves: for a front region spanning U 0.2 to 0.6 and value
		// 0.5, the crop spans 0.2 to 0.2 + 0.4 × 0.5 = 0.4.
		part.setRegion(front.getU(), front.getV(), front.getU() + (front.getU2() - front.getU()) * this.value, front.getV2());
		part.setSize(front.getWidth() * this.value, front.getHeight());
	}

	@Override
	public void Draw(SpriteBatch spriteBatch, float x, float y) {
		back.setPosition(x, y);
		back.draw(spriteBatch);
		// At zero the crop has no width, so drawing it is skipped.
		if (value > 0) {
			// Centred vertically within the back's height.
			part.setPosition(x + offset, y + (back.getHeight() - part.getHeight()) / 2);
			part.draw(spriteBatch);
		}
	}

	@Override
	public float GetWidth() {
		return back.getWidth();
	}

	@Override
	public float GetHeight() {
		return back.getHeight();
	}
}
