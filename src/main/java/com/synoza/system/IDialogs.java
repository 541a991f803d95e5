/*
 * Dialogs the platform shows for the game, each given its message as text; answers to a yes/no
 * dialog come back through its two ItemCallbacks.
 */
package com.synoza.system;

import com.synoza.items.types.ItemCallback;

public interface IDialogs {
	public abstract void ShowDownloadDialog(String gameId);
	public abstract void ShowOkDialog(String message);
	public abstract void ShowYesNoDialog(String message, ItemCallback yesCallback, ItemCallback noCallback);
	public abstract void ShowProgressDialog(String message, boolean indeterminate, boolean cancelable);
	public abstract void HideProgressDialog();
	public abstract void ShowShareList(String message, String pic);
}
