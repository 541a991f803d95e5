/*
 * Market implementation in which every method is empty, so all market calls are no-ops.
 */
package com.synoza.system;

public class DesktopMarketDummy implements IMarket {
	@Override
	public void StartMarket() {
	}

	@Override
	public void StartBilling(String key) {
	}

	@Override
	public void ShowProductsList() {
	}

	@Override
	public void GoToAppPage() {
	}
}
