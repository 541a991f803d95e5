/*
 * Keeps the Market's billing service bound while this service lives and passes its interface to
 * BillingHelper, or null once the connection drops.
 */
package com.synoza.billing;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.vending.billing.IMarketBillingService;

/**
 * Binds the Market's billing service and hands it to BillingHelper.
 */
public class BillingService extends Service implements ServiceConnection {
	@Override
	public void onCreate() {
		super.onCreate();
		Intent market = new Intent("com.android.vending.billing.MarketBillingService.BIND").setPackage("com.android.vending");
		// BIND_AUTO_CREATE starts the Market's service if needed; this object receives the
		// connection callbacks.
		bindService(market, this, Context.BIND_AUTO_CREATE);
	}

	@Override
	public void onDestroy() {
		// Unbinds before super.onDestroy, matching the bind made in onCreate.
		unbindService(this);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		BillingHelper.SetService(IMarketBillingService.Stub.asInterface(service));
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		BillingHelper.SetService(null);
	}
}
