/*
 * Shares game content, either through a dedicated Facebook share activity or as plain text through
 * the system share chooser with the store link appended.
 */
package com.synoza.system;

import android.content.Context;
import android.content.Intent;

import com.synoza.share.FacebookShareActivity;
import com.synoza.share.Params;

public class AndroidShare implements IShare {
	private Context context;
	private final String APP_URL = "https://play.google.com/store/apps/details?id=com.coloradoslots.net"; 
	
	public AndroidShare(Context context) {
		this.context = context;
	}
	
	@Override
	public void StartFacebook(String message, String picture) {
		// The message and picture travel through static Params fields, not intent extras.
		Params.MESSAGE = message;
		Params.PICTURE = picture;
		
		Intent startFacebookShare = new Intent(context, FacebookShareActivity.class);
		context.startActivity(startFacebookShare);
	}
	
	@Override
	public void Send(String text) {
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		
		// Newlines become spaces, so "Big\nwin" is sent as "Big win" followed by a space and the
		// store URL.
		text = text.replace('\n', ' ');
		
		sendIntent.putExtra(Intent.EXTRA_TEXT, text + " " + APP_URL);

		Intent chooser = Intent.createChooser(sendIntent, "");
		context.startActivity(chooser);
	}
	
}
