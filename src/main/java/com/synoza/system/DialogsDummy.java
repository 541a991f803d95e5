/*
 * Implements IDialogs by logging through Gdx.app under the tag DIALOG, so Gdx.app must be set
 * before any call.
 */
package com.synoza.system;

import com.badlogic.gdx.Gdx;
import com.synoza.items.types.ItemCallback;

/**
 * Desktop has no dialogs: each message goes to the log.
 */
public class DialogsDummy implements IDialogs {
	@Override
	public void ShowDownloadDialog(String gameId) {
		Gdx.app.log("DIALOG", "download: " + gameId);
	}

	@Override
	public void ShowOkDialog(String message) {
		Gdx.app.log("DIALOG", message);
	}

	@Override
	public void ShowYesNoDialog(String message, ItemCallback yesCallback, ItemCallback noCallback) {
		// Neither callback is invoked, so nothing tied to a yes or no answer runs.
		Gdx.app.log("DIALOG", message);
	}

	@Override
	public void ShowProgressDialog(String message, boolean indeterminate, boolean cancelable) {
		Gdx.app.log("DIALOG", message);
	}

	/**
	 * Nothing was shown, so there is nothing to hide.
	 */
	@Override
	public void HideProgressDialog() {
	}

	@Override
	public void ShowShareList(String message, String pic) {
		Gdx.app.log("DIALOG", message);
	}
}
