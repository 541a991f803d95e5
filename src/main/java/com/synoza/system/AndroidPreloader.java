/*
 * Removes the activity's splash screen and then calls TurnOffShows on its cbDelegate.
 */
package com.synoza.system;

import com.coloradoslots.net.GreatSlotsActivity;

public class AndroidPreloader implements IPreloader {
	private GreatSlotsActivity activity;
	
	public AndroidPreloader(GreatSlotsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void RemoveSplashScreen() {
		activity.splashScreen.Remove();
		
		activity.cbDelegate.TurnOffShows();
	}

}
