/*
 * Base lobby dialog: it adds a background sprite and a close button at fixed offsets and places
 * the whole window at (35, 42). Subclasses add their own items after this constructor has run.
 */
package com.synoza.great_slots.lobby.windows;

import com.synoza.great_slots.Cuc;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.Window;
import com.synoza.items.types.ItemCallback;

public class GSWindow extends Window {

	private StaticItem back;
	private ClickableItem closeButton;

	public GSWindow() {
		back = new StaticItem(Cuc.Resources().GetSprite("lobby", "info-window"));
		closeButton = new ClickableItem(Cuc.Resources().GetSprite("lobby",
				"info-window-close"), new ItemCallback() {
			@Override
			public void Event(long param) {
				CloseWindow();
			}
		});

		AddItem(back);
		AddItem(closeButton);

		closeButton.x = 244;
		closeButton.y = 117;

		x = 35;
		y = 42;

	}

	/**
	 * Protected so that subclasses can change what closing does; by default it steps back one
	 * screen through the screen manager.
	 */
	protected void CloseWindow() {
		Cuc.GetScreens().Back();
	}

}
