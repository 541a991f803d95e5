/*
 * On each alarm broadcast, posts a daily bonus notification with id 1 when the bonus time stored
 * in the great_slots preferences shows the bonus is due.
 */
package com.synoza.notif;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.facebook.android.R;

public class NotifAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) { 
    	Log.i("NOTIF", "NotifAlarmReceiver");
        try {
        	// Exceptions are swallowed, so a failure never escapes the broadcast.
        	Process(context);
        } catch(Exception ex) {}
    }
    
    private void Process(Context context) {
    	SharedPreferences prefs = context.getSharedPreferences("great_slots", Context.MODE_PRIVATE);
    	if (CheckBonus(prefs)) {
    		Notif.SendNotif(context, 1, News.TICKER, News.TITLE, context.getString(R.string.get_daily_bonus), false);
    	}
    }
    
	private boolean CheckBonus(SharedPreferences prefs) {
	    long lastBonusTime = prefs.getLong("bonus-time", 0);
	    // Bonus is due three days (in seconds) after the last one
	    long nextBonusTime = 60 * 60 * 24 * 3 - (System.currentTimeMillis() / 1000 - lastBonusTime);
	    
	    // Stored times are in seconds. If the last bonus was 200000 seconds ago, 259200 minus
	    // 200000 leaves 59200, so no notification is sent yet. With no stored time, the default 0
	    // makes the bonus due at once.
	    return nextBonusTime <= 0;
	}
}
