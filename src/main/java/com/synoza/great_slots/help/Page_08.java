/*
 * Shows one fixed image from the lobby sprites, placed once in the constructor, with no setters.
 */
package com.synoza.great_slots.help;

import com.synoza.great_slots.Cuc;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;

public class Page_08 extends ItemsContainer {

	public Page_08() {
		StaticItem lines = new StaticItem(Cuc.Resources().GetSprite("lobby", "help-lines"));
		AddItem(lines);
		
		lines.x = 37;
		lines.y = 55;
	}
}
