/*
 * Keeps scenes as a stack and windows as a list above it; in both, the last one added is on top.
 * Only the top scene is updated and drawn, and every window is drawn over it. Touches go only to
 * the top window or, when no window is open, to the top scene and its non-blocked items. Back()
 * closes a window first, then asks the scene whether it may be left.
 */
package com.synoza.great_slots;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.InitialScreen;
import com.synoza.items.Item;
import com.synoza.items.Scene;
import com.synoza.items.Window;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Stack of scenes: the top one is drawn and touched; windows are shown over it.
 */
public class Screens implements InitialScreen {
	private ArrayList<Scene> scenes = new ArrayList<Scene>();
	private ArrayList<Window> windows = new ArrayList<Window>();
	/**
	 * Maps each item to the scene that was on top when the item was added, so it gets touches only
	 * while that scene is on top.
	 */
	private Hashtable<Item, Scene> nonBlockedItems = new Hashtable<Item, Scene>();

	public void AddScene(Scene scene) {
		scenes.add(scene);
	}

	public void ShowWindow(Window window) {
		if (!windows.contains(window)) windows.add(window);
	}

	/** The item gets touches beside the current top scene, while it is on top. */
	public void AddNonBlockedItem(Item item) {
		// Call only while a scene is on the stack, because Hashtable rejects the null that Top()
		// would give.
		nonBlockedItems.put(item, Top());
	}

	/**
	 * A scene is popped only when its own Back() returns true.
	 */
	public void Back() {
		if (!windows.isEmpty())
			windows.remove(windows.size() - 1);
		else if (Top() != null && Top().Back())
			Back(true);
	}

	public void Back(boolean force) {
		if (!scenes.isEmpty()) scenes.remove(scenes.size() - 1);
	}

	public Scene Top() {
		return scenes.isEmpty() ? null : scenes.get(scenes.size() - 1);
	}

	public Window TopWindow() {
		return windows.isEmpty() ? null : windows.get(windows.size() - 1);
	}

	@Override
	public void Update(float deltaTime) {
		if (Top() != null) Top().Update(deltaTime);
		for (int i = 0; i < windows.size(); i++) windows.get(i).Update(deltaTime);
	}

	@Override
	public void Draw(SpriteBatch spriteBatch) {
		if (Top() != null) Top().Draw(spriteBatch, Top().x, Top().y);
		for (Window w : windows) w.Draw(spriteBatch, w.x, w.y);
	}

	@Override
	public void DrawPrimitives() {}

	@Override
	public void SetPortrait() {
		// Orientation changes and Resume reach every scene in the stack, not only the top one.
		for (Scene s : scenes) s.SetPortrait();
	}

	@Override
	public void SetLandscape() {
		for (Scene s : scenes) s.SetLandscape();
	}

	/** @return what takes the touches: the top window, else the top scene and its non-blocked items. */
	private ArrayList<Item> TouchTargets() {
		ArrayList<Item> targets = new ArrayList<Item>();
		// Any open window blocks the scene. Non-blocked items get the touch before the scene, in
		// no set order among themselves.
		if (!windows.isEmpty()) {
			targets.add(TopWindow());
		} else if (Top() != null) {
			for (Item item : nonBlockedItems.keySet())
				if (nonBlockedItems.get(item) == Top()) targets.add(item);
			targets.add(Top());
		}
		return targets;
	}

	@Override
	public void ProcessDown(float x, float y) {
		for (Item item : TouchTargets()) item.ProcessDown(x, y);
	}

	@Override
	public void ProcessMove(float x, float y) {
		for (Item item : TouchTargets()) item.ProcessMove(x, y);
	}

	@Override
	public void ProcessUp() {
		for (Item item : TouchTargets()) item.ProcessUp();
	}

	@Override
	public void Resume() {
		for (Scene s : scenes) s.Resume();
	}
}
