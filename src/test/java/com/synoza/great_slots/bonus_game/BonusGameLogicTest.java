/*
 * Plays many rounds of BonusGameLogic for the 3-item and 4-item distributions. Each prize must be
 * one of that distribution's multipliers, and no round may win more than its item count.
 */
package com.synoza.great_slots.bonus_game;

import static org.junit.Assert.*;

import org.junit.Test;

public class BonusGameLogicTest {
	/** Each round wins first; a loss (0) ends it, and a round's used-up prizes answer 0. */
	private void CheckRounds(int itemsNum, DistributeLogic distribute, int[] multipliers) {
		BonusGameLogic logic = new BonusGameLogic(itemsNum, distribute);
		boolean earlyLoss = false, allWins = false;
		// Across 300 rounds both an early loss and a round that wins every item must turn up, or
		// the final assertion fails.
		for (int round = 0; round < 300; round++) {
			logic.Reset();
			int wins = 0;
			int prize = logic.GetNextPrize();
			assertTrue(prize > 0);
			while (prize > 0) {
				boolean known = false;
				for (int m : multipliers) known |= (m == prize);
				assertTrue("multiplier " + prize, known);
				wins++;
				prize = logic.GetNextPrize();
			}
			assertTrue(wins <= itemsNum);
			earlyLoss |= wins < itemsNum;
			allWins |= wins == itemsNum;
			// Once a round has ended, asking again must still answer 0 rather than go on, so only
			// Reset begins a new round.
			assertEquals(0, logic.GetNextPrize());
		}
		assertTrue(earlyLoss && allWins);
	}

	@Test
	public void RoundsWinThenMayLoseEarly() {
		CheckRounds(3, new DistributeLogic_3(), new int[] {5, 10, 15, 20});
		CheckRounds(4, new DistributeLogic_4(), new int[] {2, 3, 5, 10});
	}
}
