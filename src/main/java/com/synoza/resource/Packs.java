/*
 * Defines pack names as string constants: three stand alone, and each game pack joins the LOCAL
 * prefix "local/" with the game's name, so WANTED is "local/wanted". The joined values are still
 * compile-time constants, so changing LOCAL changes every game pack name at once.
 */
package com.synoza.resource;

public class Packs
{
	//Имена пакетов
	public static final String LANG = "lang";
	public static final String LOADING = "loading";
	public static final String LOBBY = "lobby";
	public static final String LOCAL = "local/";
	public static final String WANTED = LOCAL + "wanted";
	public static final String JAPAN = LOCAL + "japan";
	public static final String GREECE = LOCAL + "greece";
	public static final String EGYPT = LOCAL + "egypt";
	public static final String CAMELOT = LOCAL + "camelot";
	public static final String FARM = LOCAL + "farm";
	public static final String UFO = LOCAL + "ufo";
	public static final String ZOMBIE = LOCAL + "zombie";
	public static final String HALLOWEEN = LOCAL + "halloween";
	public static final String MAYA = LOCAL + "maya";
	public static final String PIRATES = LOCAL + "pirates";
	public static final String CIRCUS = LOCAL + "circus";
	public static final String SEA = LOCAL + "sea";
	public static final String USA = LOCAL + "usa";
	public static final String RACING = LOCAL + "racing";
	public static final String CHRISTMAS = LOCAL + "christmas";
}
