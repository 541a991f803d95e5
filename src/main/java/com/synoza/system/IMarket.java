/*
 * Store actions: opening the market, buying by key, listing products and showing the app page.
 */
package com.synoza.system;

public interface IMarket {
	public abstract void StartMarket();
	public abstract void StartBilling(String key);
	public abstract void ShowProductsList();
	public abstract void GoToAppPage();
}
