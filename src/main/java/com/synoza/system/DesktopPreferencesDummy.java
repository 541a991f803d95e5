/*
 * Implements IPreferences with an in-memory Hashtable, so values last only for the process.
 * Getters check the stored type, so a key put as a string reads as the default through GetLong.
 */
package com.synoza.system;

import java.util.Hashtable;

/**
 * Desktop preferences: kept in memory for the run.
 */
public class DesktopPreferencesDummy implements IPreferences {
	private Hashtable<String, Object> values = new Hashtable<String, Object>();

	@Override
	public long GetLong(String key, long defValue) {
		Object v = values.get(key);
		return (v instanceof Long) ? (Long)v : defValue;
	}

	@Override
	public void PutLong(String key, long value) {
		values.put(key, value);
	}

	@Override
	public String GetString(String key, String defValue) {
		Object v = values.get(key);
		return (v instanceof String) ? (String)v : defValue;
	}

	@Override
	public void PutString(String key, String value) {
		// Hashtable rejects null values, so PutString with a null value throws
		// NullPointerException.
		values.put(key, value);
	}
}
