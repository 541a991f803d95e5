/*
 * Maps the billing service's integer response codes to constants by ordinal, so the declaration
 * order must match the codes.
 */
package com.synoza.billing;

public enum ResponseCode {
    RESULT_OK,
    RESULT_USER_CANCELED,
    RESULT_SERVICE_UNAVAILABLE,
    RESULT_BILLING_UNAVAILABLE,
    RESULT_ITEM_UNAVAILABLE,
    RESULT_DEVELOPER_ERROR,
    RESULT_ERROR;

    public static ResponseCode valueOf(int index) {
        ResponseCode[] values = ResponseCode.values();
        // Out-of-range codes such as -1 or 7 fall back to RESULT_ERROR.
        if (index < 0 || index >= values.length) {
            return RESULT_ERROR;
        }
        return values[index];
    }
}
