/*
 * Desktop preloader whose RemoveSplashScreen does nothing.
 */
package com.synoza.system;

public class DesktopPreloader implements IPreloader {
	@Override
	public void RemoveSplashScreen() {
	}
}
