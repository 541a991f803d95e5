/*
 * Fires the scheduled alarm twice under Robolectric. A bonus notification must appear only when
 * the stored bonus time lies more than three days in the past, and tapping it must open
 * GreatSlotsActivity.
 */
package com.synoza.notif;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;

import com.coloradoslots.net.AndroidAppTest;
import com.coloradoslots.net.GreatSlotsActivity;
import com.synoza.great_slots.Cuc;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

public class NotifAlarmReceiverTest extends AndroidAppTest {
	/**
	 * Three days in seconds, 259200, matching "bonus-time", which is stored in seconds.
	 */
	private static final long THREE_DAYS = 3 * 24 * 60 * 60;

	@Test
	public void AlarmPostsBonusNotificationOnlyThreeDaysAfterTheLastBonus() {
		ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
		ShadowNotificationManager notifications = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
		long now = System.currentTimeMillis() / 1000;

		// 60 seconds short of three days, so no notification is posted.
		Cuc.Prefs().PutLong("bonus-time", now - THREE_DAYS + 60);
		alarms.fireAlarm(alarms.peekNextScheduledAlarm());
		Idle();
		assertEquals(0, notifications.size());

		// 60 seconds past three days, so the notification appears with id 1.
		Cuc.Prefs().PutLong("bonus-time", now - THREE_DAYS - 60);
		alarms.fireAlarm(alarms.peekNextScheduledAlarm());
		Idle();
		assertEquals("Your daily bonus is waiting!", shadowOf(notifications.getNotification(1)).getContentText().toString());
		assertEquals(GreatSlotsActivity.class.getName(),
				shadowOf(notifications.getNotification(1).contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
