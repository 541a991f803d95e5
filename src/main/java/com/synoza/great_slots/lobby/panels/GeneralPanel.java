/*
 * Combines the top and bottom panels into one container and implements IGeneralPanel by forwarding
 * each call to one of them. Most calls go to the bottom panel, while free spins and top-panel
 * coordinates go to the top panel. Reset resets the bottom panel first, then the top panel.
 */
package com.synoza.great_slots.lobby.panels;

import com.synoza.great_slots.games.ISlotButtons;
import com.synoza.items.ItemsContainer;

public class GeneralPanel extends ItemsContainer implements IGeneralPanel {
	
	private TopPanel topPanel = new TopPanel();
	private BottomPanel bottomPanel = new BottomPanel();
	
	public GeneralPanel() {		
		AddItem(topPanel);
		AddItem(bottomPanel);
		
		// This is the top panel's default position; SetTopPanelCoords moves the items inside it,
		// not the panel itself.
		topPanel.x = 10;
		topPanel.y = 206;
	}
	
	public void Reset() {
		bottomPanel.Reset();
		topPanel.Reset();
	}
	
	public void SetButtonsCallbacks(ISlotButtons callbacks) {
		bottomPanel.SetCallbacks(callbacks);
	}
	
	public void SetBottomPanelVisiblity(boolean v) {
		bottomPanel.visible = v;
	}
	
	public void SetBetValue(int value) {
		bottomPanel.SetBetValue(value);
	}
	
	public void SetTotalPrizeValue(long value) {
		bottomPanel.SetTotalPrizeValue(value);
	}
	
	public void SetFreeSpinsValue(int value) {
		topPanel.SetFreeSpins(value);
	}
	
	public void EnableButtons(boolean enable) {
		bottomPanel.EnableButtons(enable);
	}
	
	public void ShowDoubleButton(boolean show) {
		bottomPanel.ShowDouble(show);
	}
	
	public void ToggleAutoButton(boolean on) {
		bottomPanel.ToggleAutoButton(on);
	}
	
	/**
	 * The positions are relative to the top panel, which sits at (10, 206).
	 */
	public void SetTopPanelCoords(float mix, float miy, 
								  float epx, float epy, 
								  float fsx, float fsy) {
		topPanel.SetCoords(mix, miy, epx, epy, fsx, fsy);
	}
}
