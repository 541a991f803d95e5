/*
 * One window reused for six share prompts. Each public Share_ method picks a preloaded icon
 * sprite, a localized message and a picture link, stores the message and link in fields, then
 * calls Show to set the label and ask the screen manager to display this window. The tell button
 * later sends whichever message and picture the last Share_ call stored. Before any Share_ call
 * both fields are null.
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

public class ShareWindow extends GSWindow{

	private final String share_4_url = "http://vk.com/doc0000000_000000003?hash=HASH_PLACEHOLDER_3";
	private final String share_5_url = "http://vk.com/doc0000000_000000004?hash=HASH_PLACEHOLDER_4";
	private final String share_2000_url = "http://vk.com/doc0000000_000000005?hash=HASH_PLACEHOLDER_5";
	private final String share_5000_url = "http://vk.com/doc0000000_000000006?hash=HASH_PLACEHOLDER_6";
	private final String share_bonus_url = "http://vk.com/doc0000000_000000007?hash=HASH_PLACEHOLDER_7";
	private final String share_tell_url = "http://vk.com/doc0000000_000000008?hash=HASH_PLACEHOLDER_8";
	
	
	/**
	 * Written by every Share_ method; read by Show for the label and by SendRequest for the share
	 * list.
	 */
	private String message;
	private String picture;
	
	private StaticItem icon;
	private Sprite share_4;
	private Sprite share_5;
	private Sprite share_2000;
	private Sprite share_5000;
	private Sprite share_bonus;
	private Sprite share_tell;
	
	private ClickableItem tellButton;
	private CenteredText text;
	
	public ShareWindow(){
		// Starts with no sprite; each Share_ method assigns one before the window is shown.
		icon = new StaticItem(null);
		// All six icons are loaded once here, so switching prompts only swaps which sprite the
		// icon holds.
		share_4 = Cuc.Resources().GetSprite("lobby", "share-4");
		share_5 = Cuc.Resources().GetSprite("lobby", "share-5");
		share_2000 = Cuc.Resources().GetSprite("lobby", "share-2000");
		share_5000 = Cuc.Resources().GetSprite("lobby", "share-5000");
		share_bonus = Cuc.Resources().GetSprite("lobby", "share-bonus");
		share_tell = Cuc.Resources().GetSprite("lobby", "share-tell");
		
		tellButton = new ClickableItem(Cuc.Resources().GetLangSprite("info-window-tell"), new ItemCallback(){
			@Override
			public void Event(long param) {
				ShareWindow.this.SendRequest();
			}
			
		});
		
		text = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		text.SetColor(Color.WHITE);
		
		
		
		AddItem(icon);
		AddItem(tellButton);
		AddItem(text);
		
		icon.x = 15;
		icon.y = 100;
		
		tellButton.x = 105;
		tellButton.y = 20;
		
		text.x = 140;
		text.y = 100;
		
		
		
	}
	
	/**
	 * The text is set before ShowWindow so the window appears with the current prompt's message.
	 */
	private void Show(){
		
		text.SetText(message);
		
		Cuc.GetScreens().ShowWindow(this);
	}
	
	/**
	 * Reads the fields at click time, so it sends the prompt most recently chosen.
	 */
	private void SendRequest(){
		Cuc.Dialogs().ShowShareList(
				message,
				picture);
	}
	
	
	
	
	
	
	/**
	 * Every Share_ method follows the same three steps: set the icon, store the message and
	 * picture, then show. Only the sprite, string key and link differ.
	 */
	public void Share_4(){
		icon.SetSprite(share_4);
		message = Strings.Get("share-4");
		picture = share_4_url;
		
		Show();
	}
	
	public void Share_5(){
		icon.SetSprite(share_5);
		message = Strings.Get("share-5");
		picture = share_5_url;
		
		Show();
	}
	
	public void Share_2000(){
		icon.SetSprite(share_2000);
		message = Strings.Get("share-2000");
		picture = share_2000_url;
		
		Show();
	}
	
	public void Share_5000(){
		icon.SetSprite(share_5000);
		message = Strings.Get("share-5000");
		picture = share_5000_url;
		
		Show();
	}
	
	public void Share_Bonus(){
		icon.SetSprite(share_bonus);
		message = Strings.Get("share-bonus");
		picture = share_bonus_url;
		
		Show();
	}
	
	public void Share_Tell(){
		icon.SetSprite(share_tell);
		message = Strings.Get("share-tell");
		picture = share_tell_url;
		
		Show();
	}
	
	
	
	
	
	
}
