/*
 * File loader that loads nothing: Load and Cancel return at once, and SetCallback only stores the
 * callback.
 */
package com.synoza.system;

public class FileLoaderDummy implements IFileLoader {
	private Callback callback;

	@Override
	public void SetCallback(Callback callback) {
		this.callback = callback;
	}

	@Override
	public void Load(boolean usingSdCard, String gameId) {
	}

	@Override
	public void Cancel() {
	}
}
