/*
 * Platform-neutral store of long and string settings by key, with a default value for reads.
 */
package com.synoza.system;

public interface IPreferences {
	public abstract long GetLong(String key, long defValue);
	public abstract void PutLong(String key, long value);
	public abstract String GetString(String key, String defValue);
	public abstract void PutString(String key, String value);
}
