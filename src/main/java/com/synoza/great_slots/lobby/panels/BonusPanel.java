/*
 * Shows a daily bonus panel with a claim button and a fixed "500" value, or a countdown in their
 * place. Clicking the button calls Cuc.DailyBonus().Get(). StartBonusTimer hides the panel, button
 * and value and starts a BonusTimer, whose stop callback calls ShowPanel to bring them back. The
 * label stays visible in both states.
 */
package com.synoza.great_slots.lobby.panels;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class BonusPanel extends ItemsContainer {

	private final long BONUS_TIME = 60 * 60 * 24;
	
	private StaticItem panel;
	private StaticItem label;
	private ClickableItem button;
	private CenteredText value;
	
	/**
	 * It sits at (197, 8) and is hidden until StartBonusTimer; when its countdown ends, its stop
	 * callback calls ShowPanel.
	 */
	private BonusTimer bonusTimer;
	
	public BonusPanel() {
		panel = new StaticItem(Cuc.Resources().GetSprite("lobby", "bonus-panel"));
		label = new StaticItem(Cuc.Resources().GetLangSprite("bonus-label"));
		button = new ClickableItem(Cuc.Resources().GetLangSprite("button-get-bonus"), new ItemCallback() {
			@Override
			public void Event(long param) {
				GetBonus();
			}
		});
		value = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		value.SetText("500");
		value.SetColor(new Color(1f, 1f, 0.8f, 1f));
		
		bonusTimer = new BonusTimer(new ItemCallback() {
			@Override
			public void Event(long param) {
				ShowPanel();				
			}
		});
		
		AddItem(panel);
		AddItem(label);
		AddItem(button);
		AddItem(value);
		AddItem(bonusTimer);
		
		bonusTimer.x = 197;
		bonusTimer.y = 8;
		bonusTimer.visible = false;
		
		panel.x = 20;
		// Subtracting the label's width makes the language-dependent sprite end at 175 rather than
		// start there.
		label.x = 175 - label.GetWidth();
		label.y = 25;
		value.x = 125;
		value.y = 5;
		
		button.y = -1;
	}
	
	private void GetBonus() {
		Cuc.DailyBonus().Get();
	}
	
	/**
	 * The time is passed to BonusTimer.Start as a count of seconds and shown as HH:MM:SS; for
	 * example, 86400 shows as 24:00:00.
	 */
	public void StartBonusTimer(long time) {
		bonusTimer.visible = true;
		bonusTimer.Start(time);
		panel.visible = false;
		button.visible = false;
		value.visible = false;
	}
	
	public void ShowPanel() {
		bonusTimer.visible = false;
		panel.visible = true;
		button.visible = true;
		value.visible = true;
	}
}
