/*
 * Supplies the racing line payout table. SetPrizes fills one Hashtable per alphabet position, in
 * the order Racing passes, mapping the count of matching symbols to its payout.
 */
package com.synoza.great_slots.games.racing;

import com.synoza.great_slots.games.patterns.LinePatterns;

import java.util.Hashtable;

public class RacingLinePatterns extends LinePatterns {

	public RacingLinePatterns(char[] alphabet, char wildSymbol,
			char[] nonWildSymbols, char bonus, char freeGamesSymbol) {
		super(alphabet, wildSymbol, nonWildSymbols, bonus, freeGamesSymbol, 1);
	}

	@Override
	protected void SetPrizes() {
		// Every table is created before any is filled, so indexes without payouts hold empty
		// tables. Only indexes 0 to 9 are written, so PRIZES_NUM must be at least 10.
		for (int i=0; i<PRIZES_NUM; i++) {
			prizes[i] = new Hashtable<Integer, Integer>();
		}
		
		prizes[0].put(3, 3);
		prizes[0].put(4, 15);
		prizes[0].put(5, 50);
		
		prizes[1].put(3, 4);
		prizes[1].put(4, 20);
		prizes[1].put(5, 75);
		
		prizes[2].put(3, 6);
		prizes[2].put(4, 25);
		prizes[2].put(5, 100);
		
		prizes[3].put(3, 8);
		prizes[3].put(4, 40);
		prizes[3].put(5, 125);
		
		prizes[4].put(3, 10);
		prizes[4].put(4, 50);
		prizes[4].put(5, 200);
		
		prizes[5].put(3, 12);
		prizes[5].put(4, 70);
		prizes[5].put(5, 250);
		
		prizes[6].put(3, 15);
		prizes[6].put(4, 80);
		prizes[6].put(5, 400);
		
		prizes[7].put(3, 25);
		prizes[7].put(4, 90);
		prizes[7].put(5, 750);
		
		// The wild (index 8) and scatter (index 9) also pay for two of a kind; the other symbols
		// start at three.
		prizes[8].put(2, 5);
		prizes[8].put(3, 200);
		prizes[8].put(4, 2000);
		prizes[8].put(5, 10000);
		
		prizes[9].put(2, 2);
		prizes[9].put(3, 10);
		prizes[9].put(4, 25);
		prizes[9].put(5, 100);
	}

}
