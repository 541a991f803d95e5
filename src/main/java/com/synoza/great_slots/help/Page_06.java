/*
 * Shows the double-up help page: a fixed picture and a localized explanation, both loaded in the
 * constructor. Nothing changes after that, so the page has no setters.
 */
package com.synoza.great_slots.help;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.resource.strings.Strings;

public class Page_06 extends ItemsContainer {

	private TextItem helpText;
	
	public Page_06() {
		StaticItem dbl = new StaticItem(Cuc.Resources().GetSprite("lobby", "help-double-pic"));
		
		helpText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		helpText.SetColor(Color.WHITE);
		helpText.SetScale(1.5f);
		helpText.SetValue(Strings.Get("help-double"));
		
		AddItem(dbl);
		AddItem(helpText);

		dbl.x = 96;
		dbl.y = 140;
		
		helpText.x = 10;
		helpText.y = 110;
	}
}
