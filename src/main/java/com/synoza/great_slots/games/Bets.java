/*
 * Holds a fixed ladder of bet sizes and a cursor into it that advances cyclically, wrapping back
 * to the smallest.
 */
package com.synoza.great_slots.games;

public class Bets
{
  private final int bets[] = new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 15, 20, 25};
  private int currentBet = 0;

  /**
   * Перейти на следующую ставку.
   */
  public void NextBet()
  {
    currentBet++;
    if (currentBet >= bets.length)
      currentBet = 0;
  }

  /**
   * Установить индекс текущей ставки
   */
  public void SetBetIdx(int betIdx)
  {
  	// Modulo folds an out-of-range index back into the table, e.g. 14 with 13 entries becomes 1.
  	currentBet = betIdx % bets.length;
  }

  public int GetBetIdx()
  {
  	return currentBet;
  }

  /**
   * Получить текущую ставку.
   */
  public int Get()
  {
    return bets[currentBet];
  }
}
