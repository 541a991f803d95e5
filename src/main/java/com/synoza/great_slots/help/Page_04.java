/*
 * Lays out a paytable page as a grid: four symbol images across the top, row labels "3:", "4:" and
 * "5:" at the left, and one prize cell per symbol and row. SetSymbol fills one column at a time.
 */
package com.synoza.great_slots.help;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Font;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;

public class Page_04 extends ItemsContainer {

	private StaticItem[] symbols = new StaticItem[4];
	
	private TextItem[] labels = new TextItem[3];
	/**
	 * Indexed [symbol][row], with row 0 under label "3:", row 1 under "4:" and row 2 under "5:".
	 */
	private TextItem[][] prizes = new TextItem[4][3];
	
	public Page_04() {
		float ox, oy;
		
		ox = 50;
		oy = 140;
		for (int i = 0; i < symbols.length; i++) {
			symbols[i] = new StaticItem(null);
			symbols[i].x = ox;
			symbols[i].y = oy;
			AddItem(symbols[i]);
			
			ox += 70;
		}
		
		Font font = Cuc.Resources().GetFont("f-normal");

		ox = 10;
		oy = 105;
		for (int i = 0; i < labels.length; i++) {
			labels[i] = new TextItem(font);
			labels[i].SetScale(1.5f);
			
			labels[i].SetValue((i + 3) + ":");
			
			labels[i].x = ox;
			labels[i].y = oy;
			AddItem(labels[i]);
			
			oy -= 30;
		}

		ox = 70;
		// Each column sits 20 units right of its symbol, at x 70, 140, 210 and 280, with rows at y
		// 105, 75 and 45 to line up with the labels.
		for (int i = 0; i < prizes.length; i++) {
			oy = 105;
			
			for (int k = 0; k < prizes[i].length; k++) {
				prizes[i][k] = new TextItem(font);
				prizes[i][k].SetScale(1.5f);
				AddItem(prizes[i][k]);
				
				prizes[i][k].x = ox;
				prizes[i][k].y = oy;
				
				oy -= 30;
			}
			
			ox += 70;
		}
	}
	
	public void SetSymbol(int idx, Sprite sprite, int prize3, int prize4, int prize5) {
		symbols[idx].SetSprite(sprite);
		
		prizes[idx][0].SetValue("" + prize3);
		prizes[idx][1].SetValue("" + prize4);
		prizes[idx][2].SetValue("" + prize5);
	}
}
