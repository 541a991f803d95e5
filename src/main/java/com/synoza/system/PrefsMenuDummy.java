/*
 * Settings menu whose Show does nothing.
 */
package com.synoza.system;

public class PrefsMenuDummy implements IPrefsMenu {
	@Override
	public void Show() {
	}
}
