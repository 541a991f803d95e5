/*
 * Names pager indexes of help pages; the values match the order Help adds pages.
 */
package com.synoza.great_slots.help;

public class HelpPage {

	public static final int WILD		= 0; 
	public static final int BONUS		= 1; 
	public static final int SCATTER		= 2; 
	public static final int PRIZES		= 3; 
	public static final int DOUBLE		= 6; 
	public static final int LINES		= 8; 

}
