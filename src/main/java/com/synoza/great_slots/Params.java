/*
 * Base layout 360×240 and resource size 960×640, both landscape.
 */
package com.synoza.great_slots;

import com.synoza.items.types.Size;

public class Params {

	public static final Size BASE_SCREEN = new Size(360f, 240f);	
	public static final Size RES_SIZE = new Size(960f, 640f);
}
