// Stands in for the app's delegate of the Chartboost ad network, whose SDK can't be had (ads are not
// rebuilt). No ad is ever shown here, so turning the shows off leaves nothing to do.
package com.coloradoslots.net;

public class CbDelegate {
	public void TurnOffShows() {
	}
}
