/*
 * Groups the money info, ExpPanel and free spins label at fixed default positions, which SetCoords
 * can replace for each game. Reset clears the free spins count to zero through the same path as
 * SetFreeSpins.
 */
package com.synoza.great_slots.lobby.panels;

import com.synoza.great_slots.lobby.ExpPanel;
import com.synoza.great_slots.lobby.FreeSpinsLabel;
import com.synoza.items.ItemsContainer;

public class TopPanel extends ItemsContainer {
	
	private MoneyInfo moneyInfo = new MoneyInfo();
	private ExpPanel expPanel = new ExpPanel();
	private FreeSpinsLabel freeSpins = new FreeSpinsLabel();
	
	public TopPanel() {
		AddItem(moneyInfo);
		AddItem(expPanel);
		AddItem(freeSpins);		

		expPanel.x = 5;
		expPanel.y = 1;
		
		moneyInfo.x = 150;
		moneyInfo.y = 0;
		
		freeSpins.x = 127;
		freeSpins.y = 2;
	}
	
	public void SetFreeSpins(int value) {
		freeSpins.Set(value);
	}
	
	/**
	 * Overwrites all three positions at once; Reset does not restore the constructor defaults.
	 */
	public void SetCoords(float mix, float miy, float epx, float epy, float fsx, float fsy) {
		moneyInfo.x = mix;
		moneyInfo.y = miy;
		
		expPanel.x = epx;
		expPanel.y = epy;
		
		freeSpins.x = fsx;
		freeSpins.y = fsy;
	}
	
	public void Reset() {
		SetFreeSpins(0);
	}
}
