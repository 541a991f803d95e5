/*
 * Asks AccountManager for an "ah" auth token from the device's first "com.google" account and
 * passes it to a callback. If there is no such account, the callback gets null at once. The last
 * result is kept for GetAuthTokenString, which gives null until a callback has run or after a
 * failure.
 */
package com.synoza.auth;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.os.Bundle;

/**
 * Google account token of the device for the game server's App Engine login (service "ah").
 */
public class AuthToken {
	private Activity activity;
	private String authToken = null;

	public interface GetAuthTokenCallback {
		public void Return(String response);
	}

	public AuthToken(Activity activity) {
		this.activity = activity;
	}

	public void GetAuthToken(final GetAuthTokenCallback callback) {
		AccountManager accountManager = AccountManager.get(activity);
		Account[] accounts = accountManager.getAccountsByType("com.google");
		if (accounts.length == 0) {
			callback.Return(null);
			return;
		}
		// Passing the activity lets AccountManager show its own prompt when the user must grant
		// access; with a null handler the callback runs on the main thread.
		accountManager.getAuthToken(accounts[0], "ah", null, activity, new AccountManagerCallback<Bundle>() {
			@Override
			public void run(AccountManagerFuture<Bundle> future) {
				try {
					authToken = future.getResult().getString(AccountManager.KEY_AUTHTOKEN);
				} catch (Exception e) {
					authToken = null;
				}
				callback.Return(authToken);
			}
		}, null);
	}

	public String GetAuthTokenString() {
		return authToken;
	}
}
