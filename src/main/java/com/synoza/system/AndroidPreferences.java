/*
 * Implements IPreferences over an Android SharedPreferences file. Each put opens a fresh editor
 * and writes with commit, which completes before the call returns.
 */
package com.synoza.system;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Android preferences: kept in the SharedPreferences "great_slots", where News and NotifAlarmReceiver read them.
 */
public class AndroidPreferences implements IPreferences {
	private SharedPreferences prefs;

	public AndroidPreferences(Context context) {
		// MODE_PRIVATE restricts the file to this app.
		prefs = context.getSharedPreferences("great_slots", Context.MODE_PRIVATE);
	}

	@Override
	public long GetLong(String key, long defValue) {
		return prefs.getLong(key, defValue);
	}

	@Override
	public void PutLong(String key, long value) {
		prefs.edit().putLong(key, value).commit();
	}

	@Override
	public String GetString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	@Override
	public void PutString(String key, String value) {
		prefs.edit().putString(key, value).commit();
	}
}
