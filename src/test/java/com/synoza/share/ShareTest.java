/*
 * Checks the two share paths under Robolectric. Item 1 of the share list sends plain text through
 * a chooser. The feed share starts a share activity, which opens a feed dialog URI carrying the
 * text, picture, link and caption as query parameters.
 */
package com.synoza.share;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.coloradoslots.net.AndroidAppTest;
import com.synoza.great_slots.Cuc;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShareTest extends AndroidAppTest {
	@Test
	public void OthersSendsTextWithAppAddressThroughChooser() {
		Cuc.Dialogs().ShowShareList("I have won\nfree spins!", "");
		// Item 1 of the list is the one for other apps.
		shadowOf(LatestAlert()).clickOnItem(1);
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		// The send intent is wrapped in a chooser; its text has the newline turned into a space
		// and the app's store address appended.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("I have won free spins! https://play.google.com/store/apps/details?id=com.coloradoslots.net",
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void FacebookFeedPostCarriesParams() {
		Cuc.Share().StartFacebook("I have reached level 5!", "http://example.com/level.png");
		Intent start = shadowOf(activity).getNextStartedActivity();
		// The started intent is handed to the share activity, which is built and set up so that
		// its own started activity can be read.
		FacebookShareActivity share = Robolectric.buildActivity(FacebookShareActivity.class, start).setup().get();
		Uri feed = shadowOf(share).getNextStartedActivity().getData();
		assertEquals("/dialog/feed", feed.getPath());
		assertEquals("I have reached level 5!", feed.getQueryParameter("description"));
		assertEquals("http://example.com/level.png", feed.getQueryParameter("picture"));
		assertEquals(Params.LINK, feed.getQueryParameter("link"));
		assertEquals(Params.CAPTION, feed.getQueryParameter("caption"));
	}
}
