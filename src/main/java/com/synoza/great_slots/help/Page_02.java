/*
 * Lays out the bonus help page: a bonus symbol set later by the caller, a fixed bonus label and a
 * localized explanation loaded at construction.
 */
package com.synoza.great_slots.help;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.resource.strings.Strings;

public class Page_02 extends ItemsContainer {

	private StaticItem bonusSymbol = new StaticItem(null);
	private StaticItem bonusLabel = new StaticItem(Cuc.Resources().GetSprite("lobby", "help-bonus"));

	private TextItem helpText = new TextItem(Cuc.Resources().GetFont("f-normal"));
	
	public Page_02() {
		helpText.SetColor(Color.WHITE);
		helpText.SetScale(1.5f);
		helpText.SetValue(Strings.Get("help-bonus"));
		
		AddItem(bonusSymbol);
		AddItem(bonusLabel);
		AddItem(helpText);
		
		bonusLabel.x = 130;
		bonusLabel.y = 160;
		
		bonusSymbol.x = 40;
		bonusSymbol.y = 137;
		
		helpText.x = 20;
		helpText.y = 110;
	}
	
	/**
	 * Only the symbol image changes after construction; the label and text stay as loaded.
	 */
	public void SetBonusSymbol(Sprite bs) {
		bonusSymbol.SetSprite(bs);
	}
}
