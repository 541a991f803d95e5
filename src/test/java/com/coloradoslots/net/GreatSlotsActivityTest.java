/*
 * Checks the Android app under Robolectric, each test on an activity freshly started by
 * AndroidAppTest. Starting the activity must fill Cuc with the Android services, start
 * BillingService and set a daily alarm. The splash must go on the UI thread, and Menu and Back
 * must open their dialogs. The credit list and the purchase check must behave as the player sees
 * them.
 */
package com.coloradoslots.net;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.android.vending.billing.MarketBillingService;
import com.badlogic.gdx.Gdx;
import com.synoza.billing.BillingSecurity;
import com.synoza.billing.BillingService;
import com.synoza.great_slots.Cuc;
import com.synoza.notif.NotifAlarmReceiver;
import com.synoza.system.AndroidDailyBonus;
import com.synoza.system.AndroidDialogs;
import com.synoza.system.AndroidFileLoader;
import com.synoza.system.AndroidMarket;
import com.synoza.system.AndroidPreferences;
import com.synoza.system.AndroidPreloader;
import com.synoza.system.AndroidPrefsMenu;
import com.synoza.system.AndroidShare;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager;

import java.util.Arrays;

public class GreatSlotsActivityTest extends AndroidAppTest {
	@Test
	public void StartFillsCucWithAndroidServicesAndSetsBonusAlarm() {
		assertTrue(Cuc.FileLoader() instanceof AndroidFileLoader);
		assertTrue(Cuc.Prefs() instanceof AndroidPreferences);
		assertTrue(Cuc.Dialogs() instanceof AndroidDialogs);
		assertTrue(Cuc.DailyBonus() instanceof AndroidDailyBonus);
		assertTrue(Cuc.PrefsMenu() instanceof AndroidPrefsMenu);
		assertTrue(Cuc.Market() instanceof AndroidMarket);
		assertTrue(Cuc.Share() instanceof AndroidShare);
		assertTrue(Cuc.Preloader() instanceof AndroidPreloader);
		assertSame(Cuc.GetLobby(), Cuc.GetScreens().Top());
		assertSame(activity, Gdx.app);
		// The activity's first started service must be BillingService.
		assertEquals(BillingService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());

		// Takes the next scheduled alarm: it repeats once a day and its PendingIntent targets
		// NotifAlarmReceiver.
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
		assertEquals(NotifAlarmReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void RemoveSplashScreenRemovesItOnTheUiThread() throws Exception {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// At start the splash view is the only child of the content view.
		assertEquals(1, content.getChildCount());
		// The render thread calls it: the view goes once the UI thread runs
		Thread render = new Thread(() -> Cuc.Preloader().RemoveSplashScreen());
		render.start();
		render.join();
		assertEquals(1, content.getChildCount());
		// Running the main looper performs the posted removal.
		Idle();
		assertEquals(0, content.getChildCount());
	}

	/**
	 * Sends a down and then an up event, as a real key press does.
	 */
	private void Press(int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
	}

	@Test
	public void MenuShowsThePrefsMenuAndBackAsksToExit() {
		Press(KeyEvent.KEYCODE_MENU);
		// LatestAlert idles the main looper first, so a dialog shown by posted work is already
		// there.
		assertEquals("Settings", shadowOf(LatestAlert()).getTitle().toString());
		// Closes the settings dialog before Back is pressed.
		LatestAlert().dismiss();
		Press(KeyEvent.KEYCODE_BACK);
		// Back alone does not finish the activity; it asks first.
		assertFalse(activity.isFinishing());
		assertEquals("Do you want to exit?", LatestMessage());
		LatestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The exit runs from posted work, so the looper must idle before isFinishing turns true.
		Idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void BuyShowsProductsDialog() {
		Cuc.Market().ShowProductsList();
		assertEquals("Buy credits", shadowOf(LatestAlert()).getTitle().toString());
		// Labels follow PurchaseList's CREDITS order: 1000, 5000, 20000.
		assertEquals(Arrays.asList("1000 credits", "5000 credits", "20000 credits"), Arrays.asList(shadowOf(LatestAlert()).getItems()));
	}

	@Test
	public void ChoiceWithoutBillingServiceSaysBillingNotFound() {
		Cuc.Market().ShowProductsList();
		// Item 0 starts billing for credits_1000, but no Market service is bound in this test.
		shadowOf(LatestAlert()).clickOnItem(0);
		assertEquals("Billing service is not available. Please try again later.", LatestMessage());
	}

	@Test
	public void PurchaseFromStandInStoreIsRefusedByTheCheck() {
		// Same action and package as BillingService.onCreate, so Robolectric hands its bind the
		// MarketBillingService given here.
		Intent bind = new Intent("com.android.vending.billing.MarketBillingService.BIND").setPackage("com.android.vending");
		shadowOf(activity.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
				new ComponentName("com.android.vending", "MarketBillingService"), new MarketBillingService(activity.getApplication()));
		// Creating the service runs onCreate, which binds; Idle then delivers onServiceConnected,
		// giving BillingHelper the interface.
		Robolectric.buildService(BillingService.class).create();
		Idle();
		// Credits before the purchase, compared at the end.
		long money = Cuc.GetData().money.Get();

		Cuc.Market().ShowProductsList();
		// Item 1 is credits_5000.
		shadowOf(LatestAlert()).clickOnItem(1);
		Idle();
		Intent state = null;
		// Keeps the last purchase-state broadcast that was sent.
		for (Intent sent : shadowOf(activity.getApplication()).getBroadcastIntents()) {
			if (sent.getAction().equals("com.android.vending.billing.PURCHASE_STATE_CHANGED")) state = sent;
		}
		String signedData = state.getStringExtra("inapp_signed_data");
		assertTrue(signedData.contains("\"productId\":\"credits_5000\""));
		// The purchase check refuses that data, so no credits are added and the failure message
		// shows.
		assertEquals("The purchase could not be completed.", LatestMessage());

		// Data claiming a paid order, for a nonce the app made, with a signature not made by the app's key, is refused too
		Intent forged = new Intent("com.android.vending.billing.PURCHASE_STATE_CHANGED").setPackage(activity.getPackageName());
		// generateNonce records the nonce, so the nonce check alone would pass; any refusal must
		// come from the signature.
		forged.putExtra("inapp_signed_data", "{\"nonce\":" + BillingSecurity.generateNonce()
				+ ",\"orders\":[{\"notificationId\":\"order-9\",\"productId\":\"credits_5000\",\"purchaseState\":0}]}");
		forged.putExtra("inapp_signature", "c2lnbmVkIGJ5IG5vYm9keQ==");
		// Closes the first failure dialog, so the check below sees a new one showing.
		LatestAlert().dismiss();
		// The package is set to the app's own, so the broadcast reaches the app's receiver.
		activity.sendBroadcast(forged);
		assertTrue(LatestAlert().isShowing());
		assertEquals("The purchase could not be completed.", LatestMessage());
		// Neither refusal changed the player's credits.
		assertEquals(money, Cuc.GetData().money.Get());
	}
}
