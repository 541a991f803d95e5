/*
 * Shows the platform's settings menu.
 */
package com.synoza.system;

public interface IPrefsMenu {
	public abstract void Show();
}
