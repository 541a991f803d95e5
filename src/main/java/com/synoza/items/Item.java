package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Base element of a screen. Coordinates are relative to the parent container.
 */
public class Item {
	public float x = 0;
	public float y = 0;
	public boolean visible = true;
	protected Item parent = null;

	public void Update(float deltaTime) {}

	/** Draw the item at its absolute position x, y. */
	public void Draw(SpriteBatch spriteBatch, float x, float y) {}

	public float GetWidth() {
		return 0;
	}

	public float GetHeight() {
		return 0;
	}

	public float GetAbsoluteX() {
		return (parent == null) ? x : parent.GetAbsoluteX() + x;
	}

	public float GetAbsoluteY() {
		return (parent == null) ? y : parent.GetAbsoluteY() + y;
	}

	public void SetSprite(Sprite sprite) {}

	public Sprite GetSprite() {
		return null;
	}

	/** Touch in the parent's coordinates. @return true, if the touch is taken. */
	public boolean ProcessDown(float x, float y) {
		return false;
	}

	public void ProcessMove(float x, float y) {}

	public void ProcessUp() {}

	public void SetPortrait() {}

	public void SetLandscape() {}

	public void Resume() {}

	protected boolean Contains(float px, float py) {
		return px >= x && px <= x + GetWidth() && py >= y && py <= y + GetHeight();
	}
}
