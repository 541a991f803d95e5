/*
 * Builds a help scene that shows nine pages through one pager, with two arrow buttons that step it
 * backward and forward. The constructor creates every page, adds them to the pager in a fixed
 * order and opens the first one. The public setters then pass game-specific sprites, prize amounts
 * and free-spin settings to the page that shows them. Each setter relies on the page fields filled
 * by the constructor.
 */
package com.synoza.great_slots.help;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.items.ClickableItem;
import com.synoza.items.Pager;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class Help extends Scene {

	private final int PAGES = 10;
	
	// ===========================================================
	// Fields
	// ===========================================================
	
	private StaticItem background = new StaticItem(null);
	/**
	 * Holds the pages in the order they are added; that order fixes their indexes, from 0 for the
	 * wild page to 8 for the last image page.
	 */
	private Pager pager = new Pager();
	
	private ClickableItem leftArrow;
	private ClickableItem rightArrow;
	
	private Page_01 page_01;
	private Page_02 page_02;
	private Page_03 page_03;
	/**
	 * Two pages with the same symbol-prize grid, so the paying symbols can be spread over both;
	 * they sit at pager indexes 3 and 4.
	 */
	private Page_04[] page_04 = new Page_04[2];
	private Page_05 page_05;
	private Page_06 page_06;
	private Page_07 page_07;	
	private Page_08 page_08;
	
	
	// ===========================================================
	// Constructors
	// ===========================================================
	
	public Help() {
		// The left arrow uses the same arrow image as the right one, mirrored horizontally.
		Sprite las = Cuc.Resources().GetSprite("lobby", "help-arrow");
		las.flip(true, false);
		leftArrow = new ClickableItem(las, new ItemCallback() {
			public void Event(long param) {
				pager.PrevPage();
			}
		});
		rightArrow = new ClickableItem(Cuc.Resources().GetSprite("lobby", "help-arrow"), new ItemCallback() {
			public void Event(long param) {
				pager.NextPage();
			}
		});
		
		page_01 = new Page_01();
		pager.AddPage(page_01);
		
		page_02 = new Page_02();
		pager.AddPage(page_02);
		
		page_03 = new Page_03();
		pager.AddPage(page_03);
		
		for (int i = 0; i < page_04.length; i++) {
			page_04[i] = new Page_04();
			pager.AddPage(page_04[i]);
		}
		
		page_05 = new Page_05();
		pager.AddPage(page_05);
		
		page_06 = new Page_06();
		pager.AddPage(page_06);
		
		page_07 = new Page_07();
		pager.AddPage(page_07);
		
		page_08 = new Page_08();
		pager.AddPage(page_08);
		
		// Opens index 0, so a new help scene starts on the wild page.
		pager.GoToPage(0);
		
		this.AddItem(background);
		this.AddItem(leftArrow);
		this.AddItem(rightArrow);
		this.AddItem(pager);
		
		background.y = 37;
		
		rightArrow.x = 330;
		rightArrow.y = 133;
		
		leftArrow.y = 133;		
	}
	
	// ===========================================================
	// Getter & Setter
	// ===========================================================
	
	public void Reset() {
		
	}

	public void SetBackground(Sprite bs) {
		background.SetSprite(bs);
	}
	
	public void SetWildSymbol(Sprite ws) {
		page_01.SetWildSymbol(ws);
	}

	public void SetWildMul(int mul) {
		page_05.SetWildMul(mul);
	}

	public void SetWildPrizes(int prize5, int prize4, int prize3, int prize2) {
		page_01.SetPrizes(prize5, prize4, prize3, prize2);
	}
	
	public void SetNonWildSymbols(Sprite symbol1, Sprite symbol2, Sprite symbol3) {
		page_01.SetNonWildSymbols(symbol1, symbol2, symbol3);
	}
	
	public void SetBonusSymbols(Sprite bs) {
		page_02.SetBonusSymbol(bs);
	}
	
	public void SetScatterSymbol(Sprite ss) {
		page_03.SetScatterSymbol(ss);
	}

	public void SetScatterPrizes(int prize5, int prize4, int prize3, int prize2) {
		page_03.SetPrizes(prize5, prize4, prize3, prize2);
	}

	public void SetScatterParams(int freeSpins, int mul) {
		page_03.SetParams(freeSpins, mul);
	}
	
	/**
	 * page picks one of the two grid pages (0 or 1) and idx a column on it (0 to 3); other values
	 * throw ArrayIndexOutOfBoundsException.
	 */
	public void SetSymbol(int page, int idx, Sprite sprite, int prize3, int prize4, int prize5) {
		page_04[page].SetSymbol(idx, sprite, prize3, prize4, prize5);
	}
}
