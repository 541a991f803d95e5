/*
 * Rating prompt showing a row of five star sprites, a "like the game" text and a rate button.
 * Pressing the button stores 0 under the "show-rate-window" preference and opens the app's market
 * page; the window itself is not closed here.
 */
package com.synoza.great_slots.lobby.windows;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;

public class RateWindow extends GSWindow{

	private ClickableItem rateButton;
	private StaticItem stars[];
	private CenteredText info;
	
	public RateWindow(){
		super();
		
		stars = new StaticItem[5];
		// Stars start at x 65 and step 30, so they sit at 65, 95, 125, 155 and 185, all at y 50.
		float x = 65;
		for(int i = 0; i < stars.length; i++){
			stars[i] = new StaticItem(Cuc.Resources().GetSprite("lobby", "rate-star"));
			stars[i].x = x;
			stars[i].y = 50;
			x += 30;
			AddItem(stars[i]);
		}
		
		rateButton = new ClickableItem(Cuc.Resources().GetLangSprite("button-rate"), new ItemCallback(){
			@Override
			public void Event(long param) {
				// The preference is written before leaving for the market page, so code reading it
				// afterwards sees 0 once the user has chosen to rate.
				Cuc.Prefs().PutLong("show-rate-window", 0);
				Cuc.Market().GoToAppPage();
			}});
		
		
		info = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		info.SetColor(Color.WHITE);
		info.SetScale(0.9f);
		AddItem(rateButton);
		AddItem(info);
		
		
		// Keeps the button's right edge at x 197 whatever the width of the localized sprite.
		rateButton.x = 197 - rateButton.GetWidth();
		rateButton.y = 20;
		
		info.x = 135;
		info.y = 120;
		
		info.SetText(Strings.Get("like-game"));
		
		
	}
	
	
}
