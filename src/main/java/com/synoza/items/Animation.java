/*
 * Frame animation driven by Update. The frame index is elapsed play time multiplied by fps. It
 * either wraps around or, in once mode, stops on the last frame and calls the end callback. Draw
 * and the size methods use the current frame and treat a null frame as empty.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.types.ItemCallback;

/**
 * Frames shown one after another with the given FPS.
 */
public class Animation extends Item {
	private Sprite[] frames;
	private float fps = 10;
	private float time = 0;
	private int currentFrame = 0;
	private boolean play = false;
	private boolean once = false;
	private ItemCallback endCallback;

	public Animation(Sprite[] frames) {
		this.frames = frames;
	}

	public void SetFPS(float fps) {
		this.fps = fps;
	}

	public void Play() {
		play = true;
	}

	public void Reset() {
		play = false;
		time = 0;
		// Stops playback but keeps the once flag and the end callback.
		currentFrame = 0;
	}

	/** @param once stop on the last frame and call the callback (may be null). */
	public void SetEndCallback(boolean once, ItemCallback callback) {
		this.once = once;
		this.endCallback = callback;
	}

	public Sprite GetFrame(int i) {
		return frames[i];
	}

	public int GetCurrentFrame() {
		return currentFrame;
	}

	public void SetCurrentFrame(int frame) {
		currentFrame = frame;
	}

	public void SetFrameByTime(float t) {
		// Sets the frame from a given time without changing play or the running time.
		currentFrame = (int)(t * fps) % frames.length;
	}

	@Override
	public void Update(float deltaTime) {
		if (!play) return;
		time += deltaTime;
		// For example, fps 10 with 8 frames at time 0.85 gives frame 8: once mode holds frame 7
		// and stops, and looping wraps to 0.
		int frame = (int)(time * fps);
		if (frame >= frames.length) {
			if (once) {
				currentFrame = frames.length - 1;
				play = false;
				if (endCallback != null) endCallback.Event(0);
				return;
			}
			frame %= frames.length;
		}
		currentFrame = frame;
	}

	@Override
	public void Draw(SpriteBatch spriteBatch, float x, float y) {
		Sprite frame = frames[currentFrame];
		if (frame != null) {
			frame.setPosition(x, y);
			frame.draw(spriteBatch);
		}
	}

	@Override
	public float GetWidth() {
		return (frames[currentFrame] == null) ? 0 : frames[currentFrame].getWidth();
	}

	@Override
	public float GetHeight() {
		return (frames[currentFrame] == null) ? 0 : frames[currentFrame].getHeight();
	}
}
