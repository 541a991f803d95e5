/*
 * Groups child items whose x, y are offsets from this container; AddItem makes the container each
 * child's parent, so absolute positions chain up through parents. Update and Draw visit children
 * in insertion order, skipping hidden ones, so later children draw on top. Touch handlers visit
 * them in reverse, so the topmost child gets a touch first.
 */
package com.synoza.items;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.Iterator;

public class ItemsContainer extends Item {
	protected ArrayList<Item> items = new ArrayList<Item>();

	public void AddItem(Item item) {
		item.parent = this;
		items.add(item);
	}

	public void ClearItems() {
		items.clear();
	}

	public Iterator<Item> GetItems() {
		return items.iterator();
	}

	@Override
	public void Update(float deltaTime) {
		for (int i = 0; i < items.size(); i++)
			if (items.get(i).visible) items.get(i).Update(deltaTime);
	}

	@Override
	public void Draw(SpriteBatch spriteBatch, float x, float y) {
		for (int i = 0; i < items.size(); i++) {
			Item item = items.get(i);
			// Each child receives an absolute position: the passed x, y plus the child's own
			// offset.
			if (item.visible) item.Draw(spriteBatch, x + item.x, y + item.y);
		}
	}

	@Override
	public float GetWidth() {
		// The width is the farthest right edge of any child, measured from the container's origin,
		// and 0 when empty; children at x 10 width 50 and x 40 width 30 give max(60, 70) = 70.
		float w = 0;
		for (Item item : items)
			w = Math.max(w, item.x + item.GetWidth());
		return w;
	}

	@Override
	public float GetHeight() {
		float h = 0;
		for (Item item : items)
			h = Math.max(h, item.y + item.GetHeight());
		return h;
	}

	@Override
	public boolean ProcessDown(float x, float y) {
		for (int i = items.size() - 1; i >= 0; i--) {
			// The size check skips indices left past the end if a handler clears the items.
			// Coordinates are shifted into this container's space, and the first child to take the
			// touch ends the search.
			if (i < items.size() && items.get(i).visible && items.get(i).ProcessDown(x - this.x, y - this.y))
				return true;
		}
		return false;
	}

	@Override
	public void ProcessMove(float x, float y) {
		// Unlike ProcessDown, every visible child gets the move, not only the one that took the
		// touch.
		for (int i = items.size() - 1; i >= 0; i--)
			if (i < items.size() && items.get(i).visible) items.get(i).ProcessMove(x - this.x, y - this.y);
	}

	@Override
	public void ProcessUp() {
		// Hidden children still get ProcessUp, so one hidden between down and up still ends its
		// touch.
		for (int i = items.size() - 1; i >= 0; i--)
			if (i < items.size()) items.get(i).ProcessUp();
	}

	@Override
	public void SetPortrait() {
		for (Item item : items) item.SetPortrait();
	}

	@Override
	public void SetLandscape() {
		for (Item item : items) item.SetLandscape();
	}

	@Override
	public void Resume() {
		for (Item item : items) item.Resume();
	}
}
