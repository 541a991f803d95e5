/*
 * Holds a sprite name and a sequence of frame numbers for it.
 */
package com.synoza.items.resources;

public class AnimationRes {
	public final String spriteName;
	public final int[] frames;

	public AnimationRes(String spriteName, int[] frames) {
		this.spriteName = spriteName;
		this.frames = frames;
	}
}
