/*
 * Names of the slot game's sounds, kept in one shared array.
 */
package com.synoza.resource;

public class Sounds
{
	public static final String[] slot = {
		"spin_start", "spin_stop", "lines", "bet", "winning-lines", "bonus-won", "bonus-loss", "risk", "achievment"
	};
}
