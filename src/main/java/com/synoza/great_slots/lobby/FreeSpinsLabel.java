/*
 * Shows a free-spins count beside its label sprite, hidden until a positive count is set.
 */
package com.synoza.great_slots.lobby;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;

public class FreeSpinsLabel extends ItemsContainer {
	private CenteredText value = new CenteredText(Cuc.Resources().GetFont("f-normal"));
	private StaticItem label = new StaticItem(Cuc.Resources().GetSprite("lobby", "free-spins-label"));
	
	public FreeSpinsLabel()
	{
		value.SetColor(Color.WHITE);
		AddItem(label);
		AddItem(value);
		label.y = 15;
		value.x = 13;
		visible = false;
	}
	
	/**
	 * Visibility follows the sign: 3 shows the label, while 0 or a negative hides it; the text is
	 * updated either way.
	 */
	public void Set(int val)
	{
		if (val > 0)
			visible = true;
		else
			visible = false;
		value.SetText(""+val);
	}
}
