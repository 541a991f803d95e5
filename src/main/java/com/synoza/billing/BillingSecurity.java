package com.synoza.billing;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Purchase check: the Market signs the purchase data with the app's key; only data whose signature
 * the app's public key verifies, and whose nonce the app made, gives purchases.
 */
public class BillingSecurity {
	// The app's public key (base64) from the Market's publisher console. The project does not hold it:
	// without it no signature verifies, so every purchase is refused.
	private static final String PUBLIC_KEY = "";

	private static final SecureRandom RANDOM = new SecureRandom();
	private static HashSet<Long> knownNonces = new HashSet<Long>();

	public static class VerifiedPurchase {
		public PurchaseState purchaseState;
		public String notificationId;
		public String productId;

		public VerifiedPurchase(PurchaseState purchaseState, String notificationId, String productId) {
			this.purchaseState = purchaseState;
			this.notificationId = notificationId;
			this.productId = productId;
		}
	}

	public static long generateNonce() {
		long nonce = RANDOM.nextLong();
		knownNonces.add(nonce);
		return nonce;
	}

	public static ArrayList<VerifiedPurchase> verifyPurchase(String signedData, String signature) {
		if (signedData == null || !Verify(signedData, signature)) {
			return null;
		}
		try {
			JSONObject data = new JSONObject(signedData);
			if (!knownNonces.remove(data.getLong("nonce"))) {
				return null;
			}
			ArrayList<VerifiedPurchase> purchases = new ArrayList<VerifiedPurchase>();
			JSONArray orders = data.getJSONArray("orders");
			for (int i = 0; i < orders.length(); i++) {
				JSONObject order = orders.getJSONObject(i);
				purchases.add(new VerifiedPurchase(PurchaseState.valueOf(order.getInt("purchaseState")),
						order.optString("notificationId", null), order.getString("productId")));
			}
			return purchases;
		} catch (JSONException e) {
			return null;
		}
	}

	private static boolean Verify(String signedData, String signature) {
		try {
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(
					new X509EncodedKeySpec(Base64.decode(PUBLIC_KEY, Base64.DEFAULT)));
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initVerify(key);
			sig.update(signedData.getBytes());
			return sig.verify(Base64.decode(signature, Base64.DEFAULT));
		} catch (Exception e) {
			return false;
		}
	}
}
