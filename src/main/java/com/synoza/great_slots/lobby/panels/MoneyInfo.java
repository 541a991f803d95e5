/*
 * Shows the player's money next to a buy button that opens the market's product list through
 * Cuc.Market().ShowProductsList(). The shown number is refreshed from Cuc.GetData().money whenever
 * that publisher notifies its subscribers. The constructor sets no text itself, so the value
 * appears only after a notification.
 */
package com.synoza.great_slots.lobby.panels;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Publisher;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class MoneyInfo extends ItemsContainer {

	private CenteredText moneyValue = new CenteredText(Cuc.Resources().GetFont("f-normal"));
	private StaticItem panel;
	private ClickableItem buyButton;
	
	public MoneyInfo() {
		moneyValue.SetColor(new Color(1f, 1f, 0.8f, 1f));

		panel = new StaticItem(Cuc.Resources().GetSprite("lobby", "money-panel"));
		buyButton = new ClickableItem(Cuc.Resources().GetLangSprite("button-buy"), new ItemCallback() {
			@Override
			public void Event(long param) {
				Buy();
			}
		});
		
		AddItem(panel);
		AddItem(buyButton);
		AddItem(moneyValue);
				
		buyButton.x = 100;
		// The money text is placed at (62, 6) inside the panel sprite, and the buy button at x =
		// 100.
		moneyValue.x = 62;
		moneyValue.y = 6;
		
		// Each instance subscribes once, here, and the handler rereads the current money value
		// rather than using anything passed with the notification.
		Cuc.GetData().money.Subscribe(new Publisher.Notification() {
			@Override
			public void Notify() {
				UpdateValue();
			}
		});
	}
	
	private void Buy() {
		Cuc.Market().ShowProductsList();
	}
	
	private void UpdateValue() {
		moneyValue.SetText("" + Cuc.GetData().money.Get());
	}
}
