package com.synoza.great_slots.games.farm;

import com.synoza.great_slots.games.egypt.EgyptLinePatterns;

/**
 * Farm pays by the common prize table, as Egypt does.
 */
public class FarmLinePatterns extends EgyptLinePatterns {

	public FarmLinePatterns(char[] alphabet, char wild, char[] nonWildSymbols, char bonus, char scatter) {
		super(alphabet, wild, nonWildSymbols, bonus, scatter);
	}
}
