/*
 * Static wrapper around the market billing service binder. SetContext and SetService must be
 * called first; until both are set, every request method returns at once. Each request builds a
 * Bundle holding the method name, API version 1 and the package name, then sends it synchronously
 * with sendBillingRequest. RequestPurchase launches the returned purchase intent. VerifyPurchase
 * checks signed data through BillingSecurity, keeps and confirms the first verified purchase, then
 * signals the completion handler. StopService stops BillingService and clears the shared state.
 */
package com.synoza.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.android.vending.billing.IMarketBillingService;
import com.badlogic.gdx.Gdx;

import java.util.ArrayList;

public class BillingHelper {

	private static final String TAG = "Billing";
	private static IMarketBillingService service;
	private static Context context;
	private static Handler completedHandler;
	/**
	 * This class only ever resets isPurchased and productId, at the start of each RequestPurchase.
	 */
	public static boolean isPurchased = false;
	public static String productId = "";
	/**
	 * Set by VerifyPurchase to the first verified purchase; it keeps that value until another
	 * verification succeeds.
	 */
	public static BillingSecurity.VerifiedPurchase latestPurchase;

	public static void SetContext(Context ctxt) {
		context = ctxt;
	}

	public static void SetService(IMarketBillingService bs) {
		service = bs;
	}

	public static void SetCompleteHandler(Handler hndl) {
		completedHandler = hndl;
	}

	/**
	 * Gives true only when the service answers RESULT_OK; not bound, a null service or a
	 * RemoteException all give false.
	 */
	public static boolean IsBillingSupported() {
		boolean result = false;

		if (AmIDead()) {
			return result;
		}

		Bundle request = MakeRequestBundle("CHECK_BILLING_SUPPORTED");
		
		if (service != null) {
			try {
				Bundle response = service.sendBillingRequest(request);
				ResponseCode responseCode = ResponseCode.valueOf(((Integer) response
						.get("RESPONSE_CODE")));
				
				result = ResponseCode.RESULT_OK.equals(responseCode);
			} catch (RemoteException e) {
			}
		}
		
		return result;
	}

	/**
	 * Resets the purchase flags, sends REQUEST_PURCHASE with the item id, and fires the returned
	 * PendingIntent from ctxt to show the buy page.
	 */
	public static void RequestPurchase(Context ctxt, String itemId) {
		isPurchased = false;
		productId = "";
		
		if (AmIDead()) {
			return;
		}

		Bundle request = MakeRequestBundle("REQUEST_PURCHASE");
		request.putString("ITEM_ID", itemId);
		
		try {
			Bundle response = service.sendBillingRequest(request);
			Integer rcode = (Integer) response
					.get("RESPONSE_CODE");
			
			PendingIntent pIntent = (PendingIntent) response
					.get("PURCHASE_INTENT");
			
			Long requestId = (Long) response
					.get("REQUEST_ID");
			
			ResponseCode responseCode = ResponseCode.valueOf(rcode);
			
			Intent intent = new Intent();
			// An empty Intent serves as the fill-in; if the PendingIntent was canceled,
			// StartBuyPageActivity ignores it.
			StartBuyPageActivity(pIntent, intent, ctxt);
		} catch (RemoteException e) {
		}
	}

	public static void GetPurchaseInformation(String[] notifyIds) {
		if (AmIDead()) {
			return;
		}

		Bundle request = MakeRequestBundle("GET_PURCHASE_INFORMATION");
		// Each information request carries a fresh nonce from BillingSecurity.
		request.putLong("NONCE",
				BillingSecurity.generateNonce());
		request.putStringArray("NOTIFY_IDS", notifyIds);
		try {
			Bundle response = service.sendBillingRequest(request);
			Long requestId = (Long) response
					.get("REQUEST_ID");
			Integer responseCodeIndex = (Integer) response
					.get("RESPONSE_CODE");
			ResponseCode responseCode = ResponseCode
					.valueOf(responseCodeIndex);
			Gdx.app.log("DEBUG", "ResponceCode: " + responseCode.ordinal());
			
		} catch (RemoteException e) {
			Gdx.app.log("DEBUG", "GetPurchaseInformation ex");
		}
	}

	/**
	 * Acknowledges the given notification ids; VerifyPurchase calls this with a single id.
	 */
	public static void ConfirmTransaction(String[] notifyIds) {
		if (AmIDead()) {
			return;
		}

		Bundle request = MakeRequestBundle("CONFIRM_NOTIFICATIONS");
		request.putStringArray("NOTIFY_IDS", notifyIds);
		try {
			Bundle response = service.sendBillingRequest(request);
			Long requestId = (Long) response
					.get("REQUEST_ID");
			Integer responseCodeIndex = (Integer) response
					.get("RESPONSE_CODE");
			ResponseCode responseCode = ResponseCode
					.valueOf(responseCodeIndex);

		} catch (RemoteException e) {
		}
	}

	public static void RestoreTransactionInformation(Long nonce) {
		if (AmIDead()) {
			return;
		}

		Bundle request = MakeRequestBundle("RESTORE_TRANSACTIONS");
		request.putLong("NONCE", nonce);
		try {
			Bundle response = service.sendBillingRequest(request);
			Long requestId = (Long) response
					.get("REQUEST_ID");
			Integer responseCodeIndex = (Integer) response
					.get("RESPONSE_CODE");
			ResponseCode responseCode = ResponseCode
					.valueOf(responseCodeIndex);

		} catch (RemoteException e) {
		}
	}

	/**
	 * MakeRequestBundle reads context, so every request checks this first.
	 */
	private static boolean AmIDead() {
		return service == null || context == null;
	}

	private static Bundle MakeRequestBundle(String method) {
		Bundle request = new Bundle();
		request.putString("BILLING_REQUEST", method);
		request.putInt("API_VERSION", 1);
		request.putString("PACKAGE_NAME",
				context.getPackageName());
		return request;
	}

	private static void StartBuyPageActivity(PendingIntent pendingIntent,
			Intent intent, Context ctxt) {
		try {
			pendingIntent.send(ctxt, 0, intent);
		} catch (PendingIntent.CanceledException e) {
		}
	}

	/**
	 * Example: when verification yields two purchases, only the first is stored and confirmed.
	 * When it yields null or an empty list, nothing is confirmed, but the handler is still
	 * signaled.
	 */
	protected static void VerifyPurchase(String signedData, String signature) {
		Gdx.app.log("DEBUG", "VerifyPurchase: " + signedData + ", " + signature);
				
		ArrayList<BillingSecurity.VerifiedPurchase> purchases;
		purchases = BillingSecurity.verifyPurchase(signedData, signature);

		if (purchases != null && !purchases.isEmpty()) {

			latestPurchase = purchases.get(0);
			
			String[] arr = new String[1];
			arr[0] = latestPurchase.notificationId;
			ConfirmTransaction(arr);
		}

		if (completedHandler != null) {
			// Message 0 is sent whether or not verification succeeded, so the receiver cannot tell
			// the outcome from the message alone; latestPurchase may still hold an earlier
			// purchase.
			completedHandler.sendEmptyMessage(0);
		}
	}

	/**
	 * Any exception from stopService, including one from a null context, is swallowed. Clearing
	 * the fields makes AmIDead true until SetContext and SetService run again.
	 */
	public static void StopService() {
		
		try{
			context.stopService(new Intent(context, BillingService.class));
		}catch(Exception ex){
			
		}

		service = null;
		context = null;
		completedHandler = null;
	}
}
