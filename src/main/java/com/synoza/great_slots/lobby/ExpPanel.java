/*
 * Draws a star, the player's level number and a bar of progress toward the next level. The
 * constructor subscribes to the shared exp publisher, and each notification reads the level and
 * progress back from it. Until the first notification arrives, the level text stays unset.
 */
package com.synoza.great_slots.lobby;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.HorizontalProgress;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Publisher;
import com.synoza.items.StaticItem;

public class ExpPanel extends ItemsContainer {
	private StaticItem star = new StaticItem(Cuc.Resources().GetSprite("lobby", "exp-star"));
	private HorizontalProgress progress;
	private CenteredText level;
	
	public ExpPanel()
	{
		Sprite pb = Cuc.Resources().GetSprite("lobby", "exp-progress-bg");
		Sprite pf = Cuc.Resources().GetSprite("lobby", "exp-progress-fg");
		progress = new HorizontalProgress(Cuc.Resources(), pb, pf, 5);
		level = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		level.SetColor(new Color(1, 1, 0.8f, 1));
		
		AddItem(star);
		AddItem(progress);
		AddItem(level);
		progress.x = 34f;
		progress.y = 5.5f;
		level.x = 18.5f;
		level.y = 6;
		
		Cuc.GetData().exp.Subscribe(new Publisher.Notification() {
			@Override
			public void Notify() {
				Update();
			}
		});
	}
	
	/**
	 * Reads both values fresh from the shared exp data rather than from the notification, so it
	 * always shows whatever state exp holds when it fires.
	 */
	private void Update()
	{
		int level = Cuc.GetData().exp.GetLevel();
		float progress = Cuc.GetData().exp.ExpProgress();
		this.level.SetText(""+level);
		this.progress.SetValue(progress);
	}
}
