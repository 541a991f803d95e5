/*
 * Single-method callback receiving one long parameter from items on events.
 */
package com.synoza.items.types;

public interface ItemCallback {
	public void Event(long param);
}
