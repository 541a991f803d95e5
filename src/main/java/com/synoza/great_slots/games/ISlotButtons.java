/*
 * Button actions a slot scene implements: spin, double, bet, lines, autoplay, paytable, back.
 */
package com.synoza.great_slots.games;

public interface ISlotButtons
{
  public void StartRotation();
  public void StartDoubleGame();
  public void NextBet();
  public void NextLine();
  public void ToggleAutoMode(boolean auto);
  public void PaytableButton();
	public void OnBackButton();
}
