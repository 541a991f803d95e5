/*
 * One-shot timer run by Update: Pause arms it in milliseconds, each Update subtracts elapsed
 * seconds, and Stop disarms it.
 */
package com.synoza.items;

import com.synoza.items.types.ItemCallback;

/**
 * Calls back once, after the given time of updates.
 */
public class PauseItem extends Item {
	private float time = 0;
	private ItemCallback callback;

	public void Pause(long ms, ItemCallback callback) {
		this.time = ms / 1000f;
		this.callback = callback;
	}

	public void Stop() {
		callback = null;
	}

	@Override
	public void Update(float deltaTime) {
		if (callback != null) {
			time -= deltaTime;
			if (time <= 0) {
				ItemCallback c = callback;
				// Cleared before the call, so a callback that calls Pause again arms a new timer
				// that isn't wiped afterwards.
				callback = null;
				c.Event(0);
			}
		}
	}
}
