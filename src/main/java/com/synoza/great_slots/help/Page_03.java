/*
 * Lays out the scatter help page: the scatter symbol with its prize table, a label, and a
 * free-spins explanation built from one of two localized patterns. The patterns are read once in
 * the constructor, and the explanation stays empty until SetParams fills it.
 */
package com.synoza.great_slots.help;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.resource.strings.Strings;

public class Page_03 extends ItemsContainer {

	private StaticItem scatterSymbol = new StaticItem(null);
	private StaticItem scatterLabel= new StaticItem(Cuc.Resources().GetSprite("lobby", "help-scatter"));

	private TextItem prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));
	private TextItem helpText;
	
	private String pattern1;
	private String pattern2;
	
	public Page_03() {
		prizeText.SetColor(Color.WHITE);
		prizeText.SetScale(1.5f);
		
		helpText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		helpText.SetColor(Color.WHITE);
		helpText.SetScale(1.3f);
		helpText.SetFontHeight(12);
		
		AddItem(scatterLabel);
		AddItem(scatterSymbol);
		AddItem(prizeText);
		AddItem(helpText);
		
		scatterLabel.x = 130;
		scatterLabel.y = 160;
		
		scatterSymbol.x = 40;
		scatterSymbol.y = 137;
		
		prizeText.x = 10;
		prizeText.y = 110;
		
		helpText.x = 110;
		helpText.y = 110;
		
		// SetParams substitutes {1} in the first pattern, and both {1} and {2} in the second.
		pattern1 = Strings.Get("help-fs-1");
		pattern2 = Strings.Get("help-fs-2");
	}
	
	public void SetScatterSymbol(Sprite ss) {
		scatterSymbol.SetSprite(ss);
	}
	
	public void SetPrizes(int prize5, int prize4, int prize3, int prize2) {
		prizeText.SetValue(
				"5 x " + prize5 + "\n" +
				"4 x " + prize4 + "\n" +
				"3 x " + prize3 + "\n" +
				"2 x " + prize2
		);
	}

	public void SetParams(int freeSpins, int mul) {
		// A multiplier above 1 picks the second pattern: freeSpins 10 and mul 3 put "10" in {1}
		// and "3" in {2}. A mul of 1 or less uses the first pattern with the spin count only.
		if (mul > 1)
			helpText.SetValue(pattern2.replace("{1}", "" + freeSpins).replace("{2}", "" + mul));
		else
			helpText.SetValue(pattern1.replace("{1}", "" + freeSpins));
	}
}
