/*
 * Integer codes that mark prize record types, unused wheel slots and the end of the record list.
 */
package com.synoza.great_slots.games;

public class LineType {
	public static final int LINE = 0;
	public static final int SYMBOLS = 1;
	public static final int BONUS = 2;
	public static final int NOT_LINE = -1;
	public static final int STOP = -2;
}
