/*
 * Shows one fixed image from the lobby sprites, placed once in the constructor, with no setters.
 */
package com.synoza.great_slots.help;

import com.synoza.great_slots.Cuc;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;

public class Page_07 extends ItemsContainer {

	public Page_07() {
		StaticItem dbl = new StaticItem(Cuc.Resources().GetSprite("lobby", "help-double"));
		AddItem(dbl);
		
		dbl.x = 80;
		dbl.y = 55;
	}
}
