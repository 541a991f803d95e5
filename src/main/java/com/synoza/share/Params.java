/*
 * Shared static settings for Facebook sharing: FacebookShareActivity reads the mutable MESSAGE and
 * PICTURE at post time, alongside the fixed link and caption.
 */
package com.synoza.share;

import android.os.Handler;

public class Params 
{
	public static String MESSAGE = "";
	public static String PICTURE = "";
	public static final String LINK = "https://play.google.com/store/apps/details?id=com.coloradoslots.net";
	public static final String CAPTION = "Colorado Slots";
	public static Handler facebookOkHandler = null;
	
	public static void SetHandlers(Handler fb)
	{
		facebookOkHandler = fb;
	}
}
