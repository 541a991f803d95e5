/*
 * Routes in-app billing broadcasts to BillingHelper. A notify broadcast carries only a
 * notification id, which is sent back to request the purchase details. A state-changed broadcast
 * carries the signed data and its signature, which go to verification. Other actions are ignored.
 */
package com.synoza.billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The Market's notifications: a purchase changed (ask for its information), its information (check it).
 */
public class BillingReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if ("com.android.vending.billing.IN_APP_NOTIFY".equals(action)) {
			BillingHelper.GetPurchaseInformation(new String[] { intent.getStringExtra("notification_id") });
		} else if ("com.android.vending.billing.PURCHASE_STATE_CHANGED".equals(action)) {
			BillingHelper.VerifyPurchase(intent.getStringExtra("inapp_signed_data"), intent.getStringExtra("inapp_signature"));
		}
	}
}
