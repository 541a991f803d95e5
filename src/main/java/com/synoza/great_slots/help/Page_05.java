/*
 * Shows the prizes help text, built once from two localized strings joined by a space, and an
 * optional line about the wild multiplier.
 */
package com.synoza.great_slots.help;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.ItemsContainer;
import com.synoza.items.TextItem;
import com.synoza.resource.strings.Strings;

public class Page_05 extends ItemsContainer {

	private TextItem wildText = new TextItem(Cuc.Resources().GetFont("f-normal"));
	private TextItem helpText;
	
	public Page_05() {
		wildText.SetColor(Color.WHITE);
		wildText.SetScale(1.1f);
		
		helpText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		helpText.SetColor(Color.WHITE);
		helpText.SetScale(1.1f);
		
		AddItem(wildText);
		AddItem(helpText);
		
		wildText.x = 50;
		wildText.y = 170;

		helpText.SetValue(Strings.Get("help-prizes-1") + " " + Strings.Get("help-prizes-2"));
		helpText.x = 10;
		helpText.y = 110;
	}
	
	/**
	 * For mul 2, the localized wild-multiplier text gets "2" in place of {1}; a mul of 1 or less
	 * clears the line.
	 */
	public void SetWildMul(int mul) {
		if (mul > 1)
			wildText.SetValue(Strings.Get("help-wild-mul").replace("{1}", "" + mul));
		else
			wildText.SetValue("");
	}
}
