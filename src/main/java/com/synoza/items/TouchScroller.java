package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.items.types.ItemCallback;

/**
 * Background that tells how far it is dragged from the point it was touched.
 */
public class TouchScroller extends StaticItem {
	public interface DragCallback {
		void Drag(float diffX, float diffY);
	}

	private ItemCallback clickCallback;
	private DragCallback dragCallback;
	private boolean drag = false;
	private float startX, startY;

	public TouchScroller(Sprite sprite) {
		super(sprite);
	}

	public void SetCallbacks(ItemCallback clickCallback, DragCallback dragCallback) {
		this.clickCallback = clickCallback;
		this.dragCallback = dragCallback;
	}

	/** Ends the current drag: the next one starts from the next touch. */
	public void Reset() {
		drag = false;
	}

	@Override
	public boolean ProcessDown(float x, float y) {
		drag = true;
		startX = x;
		startY = y;
		return false;
	}

	@Override
	public void ProcessMove(float x, float y) {
		if (drag && dragCallback != null) dragCallback.Drag(x - startX, y - startY);
	}

	@Override
	public void ProcessUp() {
		if (drag && clickCallback != null) clickCallback.Event(0);
		drag = false;
	}
}
