/*
 * Android implementation of the market interface. It opens the app's store page through a market:
 * URI, starts an in-app purchase when billing is available, and shows a product list. Showing the
 * list goes through a Handler, so the dialog is built on the thread that created this object
 * rather than on the caller's thread.
 */
package com.synoza.system;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import com.coloradoslots.net.PurchaseList;
import com.synoza.billing.BillingHelper;
import com.synoza.great_slots.Cuc;
import com.synoza.resource.strings.Strings;

public class AndroidMarket implements IMarket {
	private Context context;
	/**
	 * Public and not final, so other code can read or replace the store address that GoToAppPage
	 * opens.
	 */
	public static String URL_FOR_MARKET = "market://details?id=com.coloradoslots.net";
	private Handler showPurchaseListHandler;
	private PurchaseList purchaseList;

	public AndroidMarket(Context context) {
		this.context = context;
		
		purchaseList = new PurchaseList();
		
		// A Handler made without a Looper binds to the constructing thread's looper, so this
		// object must be built on the UI thread for the list to show there.
		showPurchaseListHandler = new Handler() {
			public void handleMessage(Message msg) {
				ShowProductsList_UIThread();
			}
		};
	}

	public void SetProductsName(){
		purchaseList.SetProductsName();
	}
	
	@Override
	public void ShowProductsList() {
		showPurchaseListHandler.sendEmptyMessage(0);
	}

	@Override
	public void StartMarket() {
	}

	@Override
	public void GoToAppPage() {
		Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(URL_FOR_MARKET));
		context.startActivity(marketIntent);
	}

	@Override
	public void StartBilling(String key) {
		if (BillingHelper.IsBillingSupported()) {
			BillingHelper.RequestPurchase(context, key);
		} else {
			// With billing unsupported, a localized OK dialog is shown and no purchase is
			// requested.
			Cuc.Dialogs().ShowOkDialog(Strings.Get("billing-not-found"));
		}
	}
	
	
	private void ShowProductsList_UIThread() {		
		purchaseList.Show(context);
	}
}
