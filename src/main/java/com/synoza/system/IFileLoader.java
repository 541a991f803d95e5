/*
 * Loads a game's files by id, with a flag for SD card use, reporting start, stop and per-file
 * progress to the set Callback.
 */
package com.synoza.system;

public interface IFileLoader {
	public interface Callback {
		public abstract void StartLoading();
		public abstract void StopLoading();
		public abstract void UpdateProgress(int curFile, int filesNum, float progress);
	}

	public abstract void SetCallback(Callback callback);
	public abstract void Load(boolean usingSdCard, String gameId);
	public abstract void Cancel();
}
