/*
 * Lets the game remove the platform's splash screen.
 */
package com.synoza.system;

public interface IPreloader {
	public abstract void RemoveSplashScreen();
}
