// Stands in for the old Facebook Android SDK's com.facebook.android.Facebook (sign-in and dialogs),
// which can't be had. Sign-in completes at once; the feed dialog opens Facebook's feed dialog page
// with the post's parameters in the browser.
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class Facebook {
	private static final String DIALOG_URL = "https://m.facebook.com/dialog/";

	private String appId;

	public interface DialogListener {
		public void onComplete(Bundle values);
		public void onFacebookError(FacebookError e);
		public void onError(DialogError e);
		public void onCancel();
	}

	public Facebook(String appId) {
		this.appId = appId;
	}

	public void authorize(Activity activity, DialogListener listener) {
		listener.onComplete(new Bundle());
	}

	// Sign-in starts no activity, so there is no result to take
	public void authorizeCallback(int requestCode, int resultCode, Intent data) {
	}

	public void dialog(Context context, String action, Bundle parameters, DialogListener listener) {
		Uri.Builder url = Uri.parse(DIALOG_URL + action).buildUpon().appendQueryParameter("app_id", appId);
		for (String key : parameters.keySet()) {
			url.appendQueryParameter(key, parameters.getString(key));
		}
		context.startActivity(new Intent(Intent.ACTION_VIEW, url.build()));
	}
}
