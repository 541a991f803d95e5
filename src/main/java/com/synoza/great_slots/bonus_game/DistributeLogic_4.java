package com.synoza.great_slots.bonus_game;

/**
 * Prizes for the games with 2 to 5 items.
 */
public class DistributeLogic_4 extends DistributeLogic
{
	private static final int[] MULTIPLIERS = {2, 3, 5, 10};

	@Override
	protected int[] Multipliers()
	{
		return MULTIPLIERS;
	}
}
