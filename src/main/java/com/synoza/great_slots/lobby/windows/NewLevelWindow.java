/*
 * Level-up dialog with an info label, a "new game" caption, an optional icon and a share button.
 * SetParams fills the info label with the new level and credit prize. SetIcon shows the caption
 * only when an icon sprite is given.
 */
package com.synoza.great_slots.lobby.windows;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;

public class NewLevelWindow extends GSWindow {

	private final String sharePicture = "http://vk.com/doc0000000_000000002?hash=HASH_PLACEHOLDER_2";

	private CenteredText info;
	private CenteredText newGame;
	private StaticItem icon;
	private ClickableItem tellButton;

	public NewLevelWindow() {
		info = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		newGame = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		info.SetColor(Color.WHITE);
		newGame.SetColor(Color.WHITE);
		icon = new StaticItem(null);
		tellButton = new ClickableItem(Cuc.Resources().GetLangSprite(
				"info-window-tell"), new ItemCallback() {
					@Override
					public void Event(long param) {
						NewLevelWindow.this.Tell();
					}
				});

		AddItem(info);
		AddItem(icon);
		AddItem(newGame);
		AddItem(tellButton);

		info.x = 140;
		info.y = 125;

		newGame.x = 140;
		newGame.y = 95;

		icon.x = 120;
		icon.y = 43;

		newGame.SetText(Strings.Get("new-game-access"));
		
		tellButton.x = 105;
		tellButton.y = 18;
	}
	
	/**
	 * The shared text takes the level from the game data at click time, not the level passed to
	 * SetParams, so the two can differ.
	 */
	private void Tell(){
		String message = Strings.Get("share-level").replace("{1}",
				Cuc.GetData().exp.GetLevel() + "");
		
		Cuc.Dialogs().ShowShareList(
				message,
				sharePicture);
	}

	public void SetParams(int level, int prizeCredits) {
		// Each localized string has its "{1}" replaced, and a newline joins them so the label
		// shows two lines; for example, level 7 and 500 credits fill the two templates with 7 and
		// 500.
		info.SetText(Strings.Get("new-level-2").replace("{1}", level + "") + "\n"
				+ Strings.Get("new-credits").replace("{1}", prizeCredits + ""));
	}

	public void SetIcon(Sprite image) {
		// With null only the caption is hidden; the icon still receives the null sprite below.
		if (image == null) {
			newGame.visible = false;
		} else {
			newGame.visible = true;
		}
		icon.SetSprite(image);
	}

}
