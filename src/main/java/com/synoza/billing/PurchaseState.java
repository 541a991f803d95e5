/*
 * Purchase outcome chosen by ordinal; valueOf(int) maps 0–2 directly and any other index to
 * CANCELED.
 */
package com.synoza.billing;

public enum PurchaseState {
    PURCHASED,
    CANCELED,
    REFUNDED;

    public static PurchaseState valueOf(int index) {
        PurchaseState[] values = PurchaseState.values();
        if (index < 0 || index >= values.length) {
            return CANCELED;
        }
        return values[index];
    }
};
