/*
 * Declares the operations a game uses to drive the shared panels: visibility, bet and prize
 * values, free spins, button states, click callbacks and top panel layout.
 */
package com.synoza.great_slots.lobby.panels;

import com.synoza.great_slots.games.ISlotButtons;

public interface IGeneralPanel {
	public void SetBottomPanelVisiblity(boolean v);
	public void SetBetValue(int value);
	public void SetTotalPrizeValue(long value);
	public void EnableButtons(boolean enable);
	public void ShowDoubleButton(boolean show);
	public void ToggleAutoButton(boolean on);
	public void SetButtonsCallbacks(ISlotButtons callbacks);
	public void SetFreeSpinsValue(int value);
	/**
	 * Coordinates are x, y pairs for the money info, exp panel and free spins label, in that
	 * order.
	 */
	public void SetTopPanelCoords(float mix, float miy, float epx, float epy, float fsx, float fsy);
}
