package com.synoza.great_slots.bonus_game;

import java.util.Random;

/**
 * Distribution of a round's prizes: one or more wins, then losses.
 */
public abstract class DistributeLogic
{
	private Random random = new Random();

	/** @return multipliers a win may have. */
	protected abstract int[] Multipliers();

	public int[] Distribute(int itemsNum)
	{
		int[] prizes = new int[itemsNum];
		int[] multipliers = Multipliers();
		int wins = 1 + random.nextInt(itemsNum);
		for (int i = 0; i < wins; i++)
			prizes[i] = multipliers[random.nextInt(multipliers.length)];
		return prizes;
	}
}
