/*
 * Android entry activity for the slots game. onCreate builds the localized resources, a Screens
 * stack holding the lobby, and the Root, then registers the Android-side services in Cuc. It
 * starts billing and the daily reminder alarm, and hands Root to libGDX through initialize. A
 * black splash view covers the game until Remove is called. Back and Menu keys are passed into the
 * game, and finished purchases come back through the billing handler, which credits the player.
 */
package com.coloradoslots.net;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.facebook.android.R;
import com.synoza.billing.BillingHelper;
import com.synoza.billing.BillingSecurity;
import com.synoza.billing.BillingService;
import com.synoza.billing.PurchaseState;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.GreatSlotsResources;
import com.synoza.great_slots.Params;
import com.synoza.great_slots.Root;
import com.synoza.great_slots.Screens;
import com.synoza.great_slots.lobby.Lobby;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.Camera;
import com.synoza.items.types.ItemCallback;
import com.synoza.notif.NotifAlarmReceiver;
import com.synoza.resource.strings.StringId;
import com.synoza.resource.strings.Strings;
import com.synoza.system.AndroidDailyBonus;
import com.synoza.system.AndroidDialogs;
import com.synoza.system.AndroidFileLoader;
import com.synoza.system.AndroidMarket;
import com.synoza.system.AndroidPreferences;
import com.synoza.system.AndroidPreloader;
import com.synoza.system.AndroidPrefsMenu;
import com.synoza.system.AndroidShare;
import com.synoza.system.GameLoaderDummy;

public class GreatSlotsActivity extends AndroidApplication {
	public SplashScreen splashScreen;
	public CbDelegate cbDelegate;

	/**
	 * A view over the game until its resources are loaded.
	 */
	public class SplashScreen {
		private ImageView view;

		SplashScreen() {
			view = new ImageView(GreatSlotsActivity.this);
			view.setImageResource(R.drawable.icon);
			view.setScaleType(ImageView.ScaleType.CENTER);
			view.setBackgroundColor(Color.BLACK);
			// Added with addContentView after initialize has set the game's view, so it lies on
			// top and fills the screen.
			addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}

		public void Remove() {
			// Posted to the UI thread because Android views may only be changed there, so Remove
			// can be called from another thread.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					((ViewGroup) view.getParent()).removeView(view);
				}
			});
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The locale's language code is checked against the supported ones once; the result feeds
		// both the resources and Strings.SetLanguage below.
		String lang = Strings.CheckLanguageSupport(getResources().getConfiguration().locale.getLanguage());
		ResourceManager resources = new GreatSlotsResources(Params.BASE_SCREEN.w, Params.BASE_SCREEN.h,
				Params.RES_SIZE.w, Params.RES_SIZE.h, lang);

		final Lobby lobby = new Lobby(resources);
		Screens screens = new Screens();
		screens.AddScene(lobby);

		Root root = new Root(screens, resources, new ItemCallback() {
			@Override
			public void Event(long itemId) {
				lobby.Init();
			}
		});

		AndroidMarket market = new AndroidMarket(this);

		// Registered before StartBilling and initialize, since the billing handler below reads
		// Cuc.GetData() and Cuc.Dialogs().
		Cuc.SetResources(resources);
		Cuc.SetPreloader(new AndroidPreloader(this));
		Cuc.SetRoot(root);
		Cuc.ChangeCamera(Camera.STRETCHED);
		Cuc.SetFileLoader(new AndroidFileLoader(this));
		Cuc.SetPreferences(new AndroidPreferences(this));
		Cuc.SetDialogs(new AndroidDialogs(this));
		Cuc.SetGameLoader(new GameLoaderDummy());
		Cuc.SetScreens(screens);
		Cuc.SetDailyBonus(new AndroidDailyBonus(this));
		Cuc.SetPrefsMenu(new AndroidPrefsMenu(this));
		Cuc.SetMarket(market);
		Cuc.SetShare(new AndroidShare(this));
		Strings.SetLanguage(lang);
		market.SetProductsName();

		StartBilling();
		SetBonusAlarm();

		initialize(root);
		splashScreen = new SplashScreen();
		cbDelegate = new CbDelegate();
	}

	// Back goes to the game, as Space on the desktop: Screens.Back() closes the top window or scene
	@Override
	public void onBackPressed() {
		// Posted with Gdx.app.postRunnable so Screens is changed on the libGDX render thread, not
		// the UI thread.
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				Cuc.GetScreens().Back();
			}
		});
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Returning true consumes the Menu key; every other key gets the default handling.
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			Cuc.PrefsMenu().Show();
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onDestroy() {
		BillingHelper.StopService();
		super.onDestroy();
	}

	private void StartBilling() {
		BillingHelper.SetContext(this);
		// This Handler is created on the main thread in onCreate, so handleMessage runs there and
		// may show dialogs.
		BillingHelper.SetCompleteHandler(new Handler() {
			@Override
			public void handleMessage(Message msg) {
				// The purchase is read and cleared at once, so a later message with no new
				// purchase shows the error dialog instead of crediting it again.
				BillingSecurity.VerifiedPurchase purchase = BillingHelper.latestPurchase;
				BillingHelper.latestPurchase = null;
				if (purchase != null && purchase.purchaseState == PurchaseState.PURCHASED) {
					// For example, credits_5000 adds 5000 credits and fills {1} with the credit
					// string. An unknown product id adds 0.
					int credits = PurchaseList.Credits(purchase.productId);
					Cuc.GetData().money.Add(credits);
					Cuc.Dialogs().ShowOkDialog(Strings.Get(StringId.YOU_HAVE_BOUGHT).replace("{1}", StringId.CreditsString(credits)));
				} else {
					Cuc.Dialogs().ShowOkDialog(Strings.Get(StringId.AFTER_PURCHASE_ERROR));
				}
			}
		});
		startService(new Intent(this, BillingService.class));
	}

	// Wakes NotifAlarmReceiver once a day; it reminds of the bonus three days after the last one
	private void SetBonusAlarm() {
		AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		// Request code 0 and no flags give an equal PendingIntent on every launch. AlarmManager
		// replaces an alarm set with an equal PendingIntent, so each onCreate moves the first
		// firing a day ahead instead of adding alarms.
		PendingIntent alarm = PendingIntent.getBroadcast(this, 0, new Intent(this, NotifAlarmReceiver.class), 0);
		alarmManager.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
				AlarmManager.INTERVAL_DAY, alarm);
	}
}
