/*
 * Shares a message, either posted with a picture or sent as text.
 */
package com.synoza.system;

public interface IShare {
	public abstract void StartFacebook(String message, String picture);
	public abstract void Send(String text);
}
