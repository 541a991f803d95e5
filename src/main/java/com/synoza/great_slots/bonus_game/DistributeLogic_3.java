package com.synoza.great_slots.bonus_game;

/**
 * Prizes for the games with 3 items.
 */
public class DistributeLogic_3 extends DistributeLogic
{
	private static final int[] MULTIPLIERS = {5, 10, 15, 20};

	@Override
	protected int[] Multipliers()
	{
		return MULTIPLIERS;
	}
}
