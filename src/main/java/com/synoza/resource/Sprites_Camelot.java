/*
 * Sprite names for the Camelot game's symbols and knight object. Card keys use lower-case letters
 * ("sym-j"), while Sprites_Wanted uses upper case ("sym-J"); Java strings are case-sensitive, so
 * the two sets differ.
 */
package com.synoza.resource;

public class Sprites_Camelot
{
	public static final String SYM_10 = "sym-10";
	public static final String SYM_EMBLEM = "sym-emblem";
	public static final String SYM_J = "sym-j";
	public static final String SYM_K = "sym-k";
	public static final String SYM_Q = "sym-q";
	public static final String SYM_A = "sym-a";

	//Спецсимволы
	public static final String SYM_KNIGHT = "sym-knight";
	public static final String SYM_CROWN = "sym-crown";
	public static final String SYM_CASTLE = "sym-castle";
	public static final String SYM_JOKER = "sym-joker";
	public static final String SYM_WOMAN = "sym-woman";

	//Игра
	public static final String KNIGHT = "knight";
}
