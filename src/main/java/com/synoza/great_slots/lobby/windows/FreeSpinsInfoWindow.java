/*
 * Shows a free-spins result on the shared lobby dialog: a white total-prize label and a share
 * button are laid out over the background and close button from GSWindow. Callers fill the label
 * through SetTotalPrize. Pressing the share button opens the share list with a fixed localized
 * message and picture link.
 */
package com.synoza.great_slots.lobby.windows;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;

public class FreeSpinsInfoWindow extends GSWindow{

	private final String sharePicture = "http://vk.com/doc0000000_000000001?hash=HASH_PLACEHOLDER_1";

	private CenteredText totalPrize;
	private ClickableItem tellButton;
	
	public FreeSpinsInfoWindow(){

		
		
		
		totalPrize = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		totalPrize.SetColor(Color.WHITE);
		tellButton = new ClickableItem(Cuc.Resources().GetLangSprite("info-window-tell"), new ItemCallback() {
			@Override
			public void Event(long param) {
				FreeSpinsInfoWindow.this.Tell();
			}
		});

		
		AddItem(totalPrize);
		
		AddItem(tellButton);

		
		totalPrize.x = 140;
		totalPrize.y = 80;
		
		tellButton.x = 105;
		tellButton.y = 20;
		
	}
	
	private void Tell(){
		String message = Strings.Get("share-fs");
		Cuc.Dialogs().ShowShareList(
				message,
				sharePicture);
	}
	
	/**
	 * The total is prizeX0 plus mul times prizeX1, and the multiplier appears in the text only
	 * when it is above 1. For example, spins 10, prizeX0 100, prizeX1 50 and mul 3 give 250 and
	 * "10 free spins x 3 = 250"; with mul 1 the text is "10 free spins = 150".
	 */
	public void SetTotalPrize(int spins, long prizeX0, long prizeX1, int mul){
		long totalPrizeX0 = prizeX0 + mul * prizeX1;
		if(mul > 1){
			totalPrize.SetText(spins + " free spins x " + mul + " = " + totalPrizeX0);
		} else {
			totalPrize.SetText(spins + " free spins = " + totalPrizeX0);
		}
	}

}
