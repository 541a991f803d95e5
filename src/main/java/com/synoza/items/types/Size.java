/*
 * Width and height pair; the empty constructor leaves both 0.
 */
package com.synoza.items.types;

public class Size {
	public float w;
	public float h;

	public Size() {}

	public Size(float w, float h) {
		this.w = w;
		this.h = h;
	}
}
