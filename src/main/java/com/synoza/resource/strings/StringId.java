/*
 * Holds the lookup keys that the rest of the program passes to Strings.Get to fetch localized
 * text. It also has helpers that build a count followed by the matching noun form. NumString picks
 * one of three forms from the number's last two digits, and CreditsString supplies it with the
 * three credit-word forms looked up through Strings.
 */
package com.synoza.resource.strings;

public class StringId
{	
	public static final String BILLING_NOT_FOUND 			= "billing-not-found";
	public static final String AFTER_PURCHASE_ERROR 		= "after-purchase-error";

	public static final String EXIT_DIALOG 					= "exit-dialog";
	
	public static final String YOU_GOT_DAILY_BONUS 			= "you-got-daily-bonus";
	public static final String NEW_LEVEL_1 					= "new-level-1";
	public static final String NEW_LEVEL_2 					= "new-level-2";
	public static final String NEW_CREDITS 					= "new-credits";
	public static final String NEW_GAME_ACCESS 				= "new-game-access";
	/**
	 * Same key as NOT_ENOUGH_LEVEL_FOR_RUNNING below, so both constants fetch the same text.
	 */
	public static final String NOT_ENOUGH_LEVEL 			= "not-enough-level-for-running";
	public static final String NOT_ENOUGH_CREDITS 			= "not-enough-credits";
	
	public static final String YES 							= "yes";
	public static final String NO 							= "no";
	
	public static final String LIKE_GAME 					= "like-game";
	
	/**
	 * The three credit-word forms used by CreditsString: IM for counts ending in 1, ROD for
	 * endings 2 to 4, MN for everything else.
	 */
	public static final String CREDITS_MN 					= "credits-mn";
	public static final String CREDITS_IM 					= "credits-im";
	public static final String CREDITS_ROD 					= "credits-rod";
	
	public static final String NOT_ENOUGH_LEVEL_FOR_RUNNING = "not-enough-level-for-running";
	
	public static final String BUY_CREDITS_DIALOG 			= "buy-credits-dialog";
	public static final String YOU_HAVE_BOUGHT 				= "you-have-bought";
	
	public static final String SHARE_BONUS					= "share-bonus";
	public static final String SHARE_FS						= "share-fs";
	public static final String SHARE_TELL					= "share-tell";
	public static final String SHARE_LEVEL					= "share-level";
	
	public static final String SHARE_2000					= "share-2000";
	public static final String SHARE_4						= "share-4";
	public static final String SHARE_5						= "share-5";
	public static final String SHARE_5000					= "share-5000";

	public static final String SHARE_OTHERS					= "share-others";
	
	public static final String HELP_WILD_MUL 				= "help-wild-mul";
	public static final String HELP_PRIZES_2 				= "help-prizes-2";
	public static final String HELP_PRIZES_1 				= "help-prizes-1";
	public static final String HELP_DOUBLE 					= "help-double";
	public static final String HELP_BONUS 					= "help-bonus";
	public static final String HELP_WILD 					= "help-wild";
	public static final String HELP_FS_2 					= "help-fs-2";
	public static final String HELP_FS_1 					= "help-fs-1";
	public static final String BONUS_HINT 					= "bonus-hint";
	
	// Picks the noun form for the number (nominative / genitive singular / genitive plural)
	public static String NumString(int num, String im, String rod, String mn)
	{
		// If the last two digits are 11 to 20, the result is always MN; otherwise the last digit
		// decides. Examples: 21 gives 21 % 100 = 21 > 20 and last digit 1, so IM. 104 gives 4 and
		// 4, so ROD. 112 gives 12, so it goes straight to MN. 0, endings 5 to 9, and negatives
		// match no case and also reach MN.
		if (num % 100 <=4 || num % 100 > 20)
		{
			switch (num % 10)
			{
				case 1: return num + " " + im; 
				case 2: 
				case 3: 
				case 4: return num + " " + rod; 
			}
		}
		return num + " " + mn; 
	}
		
	public static String CreditsString(int num)
	{
		// Looks the three forms up through Strings.Get on each call and passes them in NumString's
		// im, rod, mn order.
		return NumString(num, Strings.Get(CREDITS_IM), Strings.Get(CREDITS_ROD), Strings.Get(CREDITS_MN));
	}	
}
