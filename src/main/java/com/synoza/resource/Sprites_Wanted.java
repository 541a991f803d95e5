/*
 * Sprite names for the Wanted game: five card symbols with upper-case letters such as "sym-J", six
 * named special symbols, and the on-screen bottle, its button and the aim. Sprites_Camelot's SYM_J
 * is "sym-j", so the case differs between the two games.
 */
package com.synoza.resource;

public class Sprites_Wanted
{
	public static final String SYM_10 = "sym-10";
	public static final String SYM_J = "sym-J";
	public static final String SYM_K = "sym-K";
	public static final String SYM_Q = "sym-Q";
	public static final String SYM_A = "sym-A";

	//Спецсимволы
	public static final String SYM_STAR = "sym-star";
	public static final String SYM_REVOLVER = "sym-revolver";
	public static final String SYM_SALOON = "sym-saloon";
	public static final String SYM_WAGON = "sym-wagon";
	public static final String SYM_WIGWAM = "sym-wigwam";
	public static final String SYM_COWBOY = "sym-cowboy";
	
	
	//Представленные на экране объекты
	//Бутылка
	public static final String BOTTLE = "bottle";
	public static final String BOTTLE_BUTTON = "bottle-button";
	//Прицел
	public static final String AIM = "aim";


}
