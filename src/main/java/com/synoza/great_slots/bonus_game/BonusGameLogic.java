package com.synoza.great_slots.bonus_game;

/**
 * Prizes of a bonus game round: each pick gets the next multiplier; 0 is the loss.
 */
public class BonusGameLogic
{
	private int itemsNum;
	private DistributeLogic distribute;
	private int[] prizes;
	private int current = 0;

	public BonusGameLogic(int itemsNum, DistributeLogic distribute)
	{
		this.itemsNum = itemsNum;
		this.distribute = distribute;
		Reset();
	}

	/** Draws a new round. */
	public void Reset()
	{
		prizes = distribute.Distribute(itemsNum);
		current = 0;
	}

	/** @return multiplier of the bet, 0 for the loss (also once the round's prizes are used up). */
	public int GetNextPrize()
	{
		return (current < prizes.length) ? prizes[current++] : 0;
	}
}
