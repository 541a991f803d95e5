// Stands in for the old Facebook Android SDK's error of a dialog (its page could not be shown).
package com.facebook.android;

/**
 * No message or error code, unlike the SDK's.
 */
public class DialogError extends Throwable {
}
