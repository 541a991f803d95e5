/*
 * Runs the given load callback, on whatever thread the implementation chooses.
 */
package com.synoza.system;

import com.synoza.items.types.ItemCallback;

public interface IGameLoader {
	public abstract void Load(ItemCallback load);
}
