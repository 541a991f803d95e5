/*
 * After StartBlink, swaps between two items every half second; until then the second item is
 * hidden.
 */
package com.synoza.items;

/**
 * Shows two items in turn.
 */
public class BlinkingItem extends ItemsContainer {
	private static final float BLINK_TIME = 0.5f;

	private Item first;
	private Item second;
	private boolean blink = false;
	private float time = 0;

	public BlinkingItem(Item first, Item second) {
		this.first = first;
		this.second = second;
		AddItem(first);
		AddItem(second);
		second.visible = false;
	}

	public void StartBlink() {
		blink = true;
		time = 0;
	}

	@Override
	public void Update(float deltaTime) {
		super.Update(deltaTime);
		if (blink) {
			time += deltaTime;
			if (time >= BLINK_TIME) {
				time = 0;
				// Time resets to 0 instead of carrying the surplus. The second item is set from
				// the first, so exactly one of them stays visible.
				first.visible = !first.visible;
				second.visible = !first.visible;
			}
		}
	}
}
