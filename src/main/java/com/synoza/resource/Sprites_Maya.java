/*
 * Sprite names for the Maya game: eleven symbol keys, a go button and an inner and outer gear.
 * BUTTON_GO keeps the button- prefix of the shared buttons in Sprites, and the gear pair differs
 * only by -inner and -extern.
 */
package com.synoza.resource;

public class Sprites_Maya
{
	//Обычные спрайты
	//Символ, за которого однократный выигрыш, множитель, Скэтер, Вальт
	public static final String SYM_1 = "sym-1";
	public static final String SYM_2 = "sym-2";
	public static final String SYM_3 = "sym-3";
	public static final String SYM_4 = "sym-4";
	public static final String SYM_5 = "sym-5";
	public static final String SYM_6 = "sym-6";
	public static final String SYM_7 = "sym-7";
	public static final String SYM_8 = "sym-8";
	public static final String SYM_W = "sym-W";
	public static final String SYM_S = "sym-S";
	public static final String SYM_B = "sym-B";

	//Остальные спрайты
	//Кнопки
	public static final String BUTTON_GO = "button-go";
	//Шестеренки
	public static final String GEAR_INNER = "gear-inner";
	public static final String GEAR_EXTERN = "gear-extern";
}
