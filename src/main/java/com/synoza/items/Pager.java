/*
 * Shows one child page at a time by toggling visibility; adding a page reapplies the current
 * index, so only that page stays visible.
 */
package com.synoza.items;

/**
 * Shows one of its pages.
 */
public class Pager extends ItemsContainer {
	private int current = 0;

	public void AddPage(Item page) {
		AddItem(page);
		GoToPage(current);
	}

	public void GoToPage(int page) {
		// Out-of-range indices are ignored, so NextPage on the last page does nothing.
		if (page < 0 || page >= items.size()) return;
		current = page;
		for (int i = 0; i < items.size(); i++)
			items.get(i).visible = (i == current);
	}

	public void NextPage() {
		GoToPage(current + 1);
	}

	public void PrevPage() {
		GoToPage(current - 1);
	}
}
