/*
 * Builds a container that holds one static item, made from the "title" sprite of the "loading"
 * sprite group.
 */
package com.synoza.great_slots.lobby.loading;

import com.synoza.great_slots.Cuc;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;

public class Loader extends ItemsContainer {
	
	private StaticItem back = new StaticItem(Cuc.Resources().GetSprite("loading", "title"));
	
	public Loader() {
		AddItem(back);
	}
}
