package com.synoza.system;

import com.synoza.items.types.ItemCallback;

/**
 * Runs the load at once, on the calling (render) thread: textures need the GL thread.
 */
public class GameLoaderDummy implements IGameLoader {
	@Override
	public void Load(ItemCallback load) {
		load.Event(0);
	}
}
