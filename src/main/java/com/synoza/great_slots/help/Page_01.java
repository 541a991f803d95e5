/*
 * Lays out the wild-symbol help page: the wild symbol with its prize table, the wild label, a
 * localized explanation, and a row of three ordinary symbols. The sprites and prizes start empty
 * and are filled in later by the setters, while the label and explanation are fixed at
 * construction.
 */
package com.synoza.great_slots.help;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.resource.strings.Strings;

public class Page_01 extends ItemsContainer {

	private StaticItem[] nonWildSymbols = new StaticItem[3];
	private StaticItem wildLabel = new StaticItem(Cuc.Resources().GetSprite("lobby", "help-wild"));
	private StaticItem wildSymbol = new StaticItem(null);

	private TextItem prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));
	private TextItem helpText;
	
	public Page_01() {
		prizeText.SetColor(Color.WHITE);
		prizeText.SetScale(1.5f);
		
		helpText = new TextItem(Cuc.Resources().GetFont("f-normal"));
		helpText.SetColor(Color.WHITE);
		helpText.SetScale(1.5f);
		helpText.SetValue(Strings.Get("help-wild"));
		
		// Places the three ordinary symbols in one row 70 apart, at x 130, 200 and 270, all at y
		// 45.
		for (int i = 0; i < nonWildSymbols.length; i++) {
			nonWildSymbols[i] = new StaticItem(null);
			nonWildSymbols[i].x = 130 + i * 70;
			nonWildSymbols[i].y = 45;
			AddItem(nonWildSymbols[i]);
		}
		
		AddItem(wildLabel);
		AddItem(wildSymbol);
		AddItem(prizeText);
		AddItem(helpText);
		
		wildLabel.x = 130;
		wildLabel.y = 160;
		
		wildSymbol.x = 40;
		wildSymbol.y = 137;
		
		prizeText.x = 10;
		prizeText.y = 110;
		
		helpText.x = 130;
		helpText.y = 130;
	}
	
	public void SetWildSymbol(Sprite ws) {
		wildSymbol.SetSprite(ws);
	}

	/**
	 * Writes four lines, best payout first; for example 500, 100, 20 and 5 give "5 x 500" down to
	 * "2 x 5".
	 */
	public void SetPrizes(int prize5, int prize4, int prize3, int prize2) {
		prizeText.SetValue(
				"5 x " + prize5 + "\n" +
				"4 x " + prize4 + "\n" +
				"3 x " + prize3 + "\n" +
				"2 x " + prize2
		);
	}
	
	/**
	 * The three sprites fill the three slots made in the constructor, in left-to-right order.
	 */
	public void SetNonWildSymbols(Sprite symbol1, Sprite symbol2, Sprite symbol3) {
		nonWildSymbols[0].SetSprite(symbol1);
		nonWildSymbols[1].SetSprite(symbol2);
		nonWildSymbols[2].SetSprite(symbol3);
	}
}
