/*
 * Holds the fixed catalogue of slot games: each game has an ID string and a display title as
 * constants, appList builds one AppData per listed game from them, and GetApp reads that array by
 * position with a bounds check. All values are fixed when the class loads. The String constants
 * are compile-time constants that Java inlines into callers, so changing one requires recompiling
 * the code that uses it.
 */
package com.synoza.resource;

import com.synoza.great_slots.data.AppData;

public class Apps
{
	/**
	 * Set by hand rather than derived from appList.length, so adding or removing entries in
	 * appList does not change it.
	 */
	public static final int GAMES_NUM = 10;

	/**
	 * Слоты
	 */
	public static final String WANTED_ID = "wanted";
	/**
	 * Each game pairs a lower-case ID with a display title; the ID text matches the name Packs
	 * appends to its "local/" prefix, e.g. "camelot" here and "local/camelot" there.
	 */
	public static final String WANTED_TITLE = "Wanted";

	public static final String JAPAN_ID = "japan";
	public static final String JAPAN_TITLE = "Japan";
	
	public static final String GREECE_ID = "greece";
	public static final String GREECE_TITLE = "Greece";
	
	public static final String EGYPT_ID = "egypt";
	public static final String EGYPT_TITLE = "Egypt";
	
	public static final String NEW_CAMELOT_ID = "camelot";
	public static final String NEW_CAMELOT_TITLE = "New Camelot";
	
	public static final String FARM_ID = "farm";
	public static final String FARM_TITLE = "Farm";
	
	public static final String UFO_ID = "ufo";
	public static final String UFO_TITLE = "UFO";
	
	public static final String ZOMBIE_ID = "zombie";
	public static final String ZOMBIE_TITLE = "Zombie";
	
	public static final String HALLOWEEN_ID = "halloween";
	public static final String HALLOWEEN_TITLE = "Halloween";
	
	public static final String MAYA_ID = "maya";
	public static final String MAYA_TITLE = "Maya";
	
	public static final String PIRATES_ID = "pirates";
	public static final String PIRATES_TITLE = "Pirates";

	public static final String CIRCUS_ID = "circus";
	public static final String CIRCUS_TITLE = "Circus";

	public static final String SEA_ID = "sea";
	public static final String SEA_TITLE = "Sea";

	public static final String USA_ID = "usa";
	public static final String USA_TITLE = "Usa";

	public static final String RACING_ID = "racing";
	public static final String RACING_TITLE = "Racing";

	public static final String CHRISTMAS_ID = "christmas";
	public static final String CHRISTMAS_TITLE = "Christmas";

	public static final String TEST_1_ID = "test1";
	public static final String TEST_1_TITLE = "Test 1";

	public static final String TEST_2_ID = "test2";
	public static final String TEST_2_TITLE = "Test 2";

	public static final String TEST_3_ID = "test3";
	public static final String TEST_3_TITLE = "Test 3";

	public static final String TEST_4_ID = "test4";
	public static final String TEST_4_TITLE = "Test 4";

	public static final String TEST_5_ID = "test5";
	public static final String TEST_5_TITLE = "Test 5";

	public static final String TEST_6_ID = "test6";
	public static final String TEST_6_TITLE = "Test 6";
	
	/**
	 * Array order sets the index GetApp uses: 0 is Wanted and 14 is Racing. AppData takes the
	 * title first and the ID second, so swapping the two String constants still compiles but
	 * stores them the wrong way round. ID constants above that are not listed here have no index.
	 */
	public static final AppData [] appList = 
	{
		new AppData(WANTED_TITLE, WANTED_ID, 1, true, true),
		new AppData(JAPAN_TITLE, JAPAN_ID, 2,true, true),
		new AppData(GREECE_TITLE, GREECE_ID, 4, true, true),
		new AppData(EGYPT_TITLE, EGYPT_ID, 6,true, true),
		new AppData(NEW_CAMELOT_TITLE, NEW_CAMELOT_ID, 8,true, true),
		new AppData(FARM_TITLE, FARM_ID, 10,true, true),
		new AppData(UFO_TITLE, UFO_ID, 12,true, true),
		new AppData(ZOMBIE_TITLE, ZOMBIE_ID, 14,true, true),
		new AppData(HALLOWEEN_TITLE, HALLOWEEN_ID, 16,true, true),
		new AppData(MAYA_TITLE, MAYA_ID, 18, true, true),
		new AppData(PIRATES_TITLE, PIRATES_ID, 20, true, true),
		new AppData(CIRCUS_TITLE, CIRCUS_ID, 23, true, true),
		new AppData(SEA_TITLE, SEA_ID, 26, true, true),
		new AppData(USA_TITLE, USA_ID, 29, true, true),
		new AppData(RACING_TITLE, RACING_ID, 32,true, true),
	};

	/**
	 * Returns the entry at position idx, or null when idx is outside 0 to appList.length - 1; with
	 * the 15 entries, GetApp(14) gives Racing while GetApp(15) and GetApp(-1) give null, so
	 * callers must handle null.
	 */
	public static AppData GetApp(int idx)
	{
		if(idx < 0 || idx >= appList.length)
			return null;

		// The range check above means this access cannot throw ArrayIndexOutOfBoundsException.
		return appList[idx];
	}
}
