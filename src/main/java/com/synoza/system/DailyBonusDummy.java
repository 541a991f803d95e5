/*
 * Daily bonus implementation whose Get does nothing.
 */
package com.synoza.system;

public class DailyBonusDummy implements IDailyBonus {
	@Override
	public void Get() {
	}
}
