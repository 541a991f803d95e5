package com.coloradoslots.net;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.synoza.great_slots.Cuc;
import com.synoza.resource.strings.StringId;
import com.synoza.resource.strings.Strings;

/**
 * The credit packs on sale: the "buy-credits-dialog" list; a choice starts the billing of its product.
 */
public class PurchaseList {
	private static final String PRODUCTS[] = { "credits_1000", "credits_5000", "credits_20000" };
	private static final int CREDITS[] = { 1000, 5000, 20000 };

	private CharSequence names[] = new CharSequence[PRODUCTS.length];

	public void SetProductsName() {
		for (int i = 0; i < CREDITS.length; i++) {
			names[i] = StringId.CreditsString(CREDITS[i]);
		}
	}

	public void Show(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(Strings.Get(StringId.BUY_CREDITS_DIALOG));
		builder.setItems(names, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				Cuc.Market().StartBilling(PRODUCTS[item]);
			}
		});
		builder.create().show();
	}

	/** @return the credits of the pack, 0 for an unknown product. */
	public static int Credits(String productId) {
		for (int i = 0; i < PRODUCTS.length; i++) {
			if (PRODUCTS[i].equals(productId)) return CREDITS[i];
		}
		return 0;
	}
}
