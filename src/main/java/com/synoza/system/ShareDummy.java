/*
 * Share service whose two methods do nothing.
 */
package com.synoza.system;

public class ShareDummy implements IShare {
	@Override
	public void StartFacebook(String message, String picture) {
	}

	@Override
	public void Send(String text) {
	}
}
