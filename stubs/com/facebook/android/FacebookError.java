// Stands in for the old Facebook Android SDK's error of the Facebook service.
package com.facebook.android;

/**
 * No message or error code, unlike the SDK's.
 */
public class FacebookError extends RuntimeException {
}
