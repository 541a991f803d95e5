/*
 * Screen-level hooks: per-frame update and drawing, orientation switches, touch down, move and up,
 * and resume.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * What Root drives.
 */
public interface InitialScreen {
	void Update(float deltaTime);
	void Draw(SpriteBatch spriteBatch);
	void DrawPrimitives();
	void SetPortrait();
	void SetLandscape();
	void ProcessDown(float x, float y);
	void ProcessMove(float x, float y);
	void ProcessUp();
	void Resume();
}
