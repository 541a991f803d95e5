// Stands in for the Market app's billing service (the store side of IMarketBillingService), which can't
// be had. Its buy page takes no payment: every order it reports is unpaid (CANCELED), and it can't sign
// the purchase data (it has no Market key), so the signature it sends is empty.
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class MarketBillingService extends IMarketBillingService.Stub {
	private static final int RESULT_OK = 0;
	private static final int PURCHASE_STATE_CANCELED = 1;

	private Context context;
	private long lastRequestId = 0;
	// notification id -> product id of the orders
	private Map<String, String> orders = new LinkedHashMap<String, String>();

	public MarketBillingService(Context context) {
		this.context = context;
	}

	@Override
	public synchronized Bundle sendBillingRequest(Bundle request) {
		String method = request.getString("BILLING_REQUEST");
		String packageName = request.getString("PACKAGE_NAME");
		long requestId = ++lastRequestId;

		Bundle response = new Bundle();
		response.putInt("RESPONSE_CODE", RESULT_OK);
		response.putLong("REQUEST_ID", requestId);

		if ("REQUEST_PURCHASE".equals(method)) {
			// The buy page: nothing is paid, the app is told about the order
			String notificationId = "order-" + requestId;
			orders.put(notificationId, request.getString("ITEM_ID"));
			Intent notify = new Intent("com.android.vending.billing.IN_APP_NOTIFY").setPackage(packageName);
			notify.putExtra("notification_id", notificationId);
			response.putParcelable("PURCHASE_INTENT", PendingIntent.getBroadcast(context, (int) requestId, notify, 0));
		} else if ("GET_PURCHASE_INFORMATION".equals(method)) {
			Intent state = new Intent("com.android.vending.billing.PURCHASE_STATE_CHANGED").setPackage(packageName);
			state.putExtra("inapp_signed_data", PurchaseData(request, packageName));
			state.putExtra("inapp_signature", "");
			context.sendBroadcast(state);
		}
		return response;
	}

	private String PurchaseData(Bundle request, String packageName) {
		try {
			JSONArray list = new JSONArray();
			for (String id : request.getStringArray("NOTIFY_IDS")) {
				if (!orders.containsKey(id)) continue;
				JSONObject order = new JSONObject();
				order.put("notificationId", id);
				order.put("orderId", id);
				order.put("packageName", packageName);
				order.put("productId", orders.get(id));
				order.put("purchaseTime", System.currentTimeMillis());
				order.put("purchaseState", PURCHASE_STATE_CANCELED);
				list.put(order);
			}
			return new JSONObject().put("nonce", request.getLong("NONCE")).put("orders", list).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
