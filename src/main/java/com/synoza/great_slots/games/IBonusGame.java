package com.synoza.great_slots.games;

/**
 * Интерфейс для бонусной игры.
 */
public interface IBonusGame
{
  /**
   * Добавить игру на сцену.
   */
  public void AddToScreens();
  /**
   * Receives the per-line bet from Bets, not the total bet.
   */
  public void Start(int bet);
}
