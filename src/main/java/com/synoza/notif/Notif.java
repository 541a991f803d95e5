/*
 * Posts a status bar notification with the app icon and the current time. Tapping it opens
 * AndroidMarket.URL_FOR_MARKET or starts GreatSlotsActivity, depending on runMarket.
 */
package com.synoza.notif;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.coloradoslots.net.GreatSlotsActivity;
import com.synoza.system.AndroidMarket;
import com.facebook.android.R;

public class Notif {
    public static void SendNotif(Context context, int id, CharSequence ticker, CharSequence title, String text, boolean runMarket) {
        int icon = R.drawable.icon;
        long when = System.currentTimeMillis();
        
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        
        Notification notif = new Notification(icon, ticker, when);
        
        Intent notifIntent = null;
        if (runMarket) notifIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(AndroidMarket.URL_FOR_MARKET));
        else notifIntent = new Intent(context, GreatSlotsActivity.class);
        
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notifIntent, 0);
        
        notif.setLatestEventInfo(context, title, text, contentIntent);
        
        // A later call with the same id replaces this notification; News uses id 0 and the bonus
        // receiver uses id 1, so they never replace each other.
        manager.notify(id, notif);
    }
}
