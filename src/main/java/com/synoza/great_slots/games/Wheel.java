/*
 * Scrolls a vertical strip of symbolsNum+2 SlotSymbol items through a reel string that it reads in
 * a loop. Init skips to a random start in the reel and assigns symbols; ResetPositions then stacks
 * the items one symbolHeight apart, starting at y=0. While the wheel rotates, Update moves every
 * item down, and an item that drops to bottomLine is moved back to the top with the next reel
 * symbol. Each such move counts down symbolsForRotate; at zero the wheel stops and tells the Slot.
 * GetCurrentSymbols sorts the items by y and reads the lowest symbolsNum of them.
 */
package com.synoza.great_slots.games;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.synoza.items.Animation;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;

import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Random;

/**
 * Wheel with the symbols.
 */
public final class Wheel extends ItemsContainer
{
	private Slot slot;
	private int symbolsNum;
	private float symbolHeight;
	/**
	 * The reel; currentSymbol is the index of the next character GetNextSymbol returns, and it
	 * wraps to 0 at the end.
	 */
	private String symbols = "";
	private int currentSymbol = 0;
	private Hashtable<Character, Animation> sprites = new Hashtable<Character, Animation>();
	/**
	 * ResetPositions sets this to -symbolHeight; an item at or below it gets recycled to the top.
	 */
	private float bottomLine = 0;
	public boolean rotate = false;
	private int symbolsForRotate = 0;
	
	public Wheel(String reel, int symbolsNum, float symbolHeight, Slot slot)
	{
		this.symbols = reel;
		this.symbolsNum = symbolsNum;
		this.symbolHeight = symbolHeight;
		this.slot = slot;
		
		// The two items beyond the visible rows let a symbol enter at the top while another leaves
		// at the bottom.
		for (int i = 0; i < symbolsNum + 2; i++)
		{
			SlotSymbol ss = new SlotSymbol();
			AddItem(ss);
		}
	}
	
	public void ResetBitmaps()
	{
		sprites.clear();
	}
	
	public void StartRotation(int symbolsForRotation)
	{
		symbolsForRotate = symbolsForRotation;
		rotate = true;
	}
	
	public void StopRotation()
	{
		rotate = false;
	}
	
	/** @param sprites Animations of the symbols. */
	public void SetSprites(Hashtable<Character, Animation> sprites)
	{
		this.sprites = sprites;
	}
	
	public void Init()
	{
		final Random random = new Random();
		// The start is random within the first half of the reel. A reel shorter than two
		// characters makes nextInt(0) throw IllegalArgumentException.
		final int rand=random.nextInt(symbols.length() / 2);
		for(int r=0;r<rand;r++)		
			GetNextSymbol();
		
		for (int i = 0; i < items.size(); i++)
		{
			char symbol_id = GetNextSymbol();

			SlotSymbol sym = (SlotSymbol)items.get(i);
			// The cast comes before the instanceof test; the constructor puts only SlotSymbol
			// items into the list.
			sym.anim = sprites.get(symbol_id);
			
			if (items.get(i) instanceof SlotSymbol)
			{
				SlotSymbol ss=(SlotSymbol)items.get(i);
				ss.symbolId = symbol_id;
			}
		}

		ResetPositions();
	}
	
	private void SortItemsByY()
	{
		  Collections.sort(items, new Comparator<Item>()
	        {
					@Override
					public int compare(Item lhs, Item rhs)
					{
						if (lhs.y > rhs.y)
			        return 1;
			      else if (lhs.y < rhs.y)
			        return -1;
			      else 
			        return 0;
					}
	        });
	}
	
	public void ResetPositions()
	{
		if(items.size() > 0)
		{
			SortItemsByY();
			float offsetY = 0;
			bottomLine = -symbolHeight;
			
			for (int i = 0; i < items.size(); i++)
			{
				items.get(i).y = offsetY;
				offsetY += symbolHeight;
				
				// An item is hidden only when it is above three rows. With symbolHeight 100 and
				// five items at y 0, 100, 200, 300 and 400, only the item at 400 is hidden.
				if (items.get(i).y > symbolHeight * 3)
					items.get(i).visible = false;
				else
					items.get(i).visible = true;
			}
		}
	}
	
	/** @return Wheel's symbol X. */
	public float GetSymbolPosX(int sym)
	{
		return GetAbsoluteX();
	}
	
	/** @return Wheel's symbol Y. */
	public float GetSymbolPosY(int sym)
	{
		return GetAbsoluteY() + (symbolHeight * sym);
	}
	
	private char GetNextSymbol()
	{
		char symbol;
		
		// An empty reel yields character 0, which has no sprite, so nothing is drawn for that
		// item.
		if (symbols.length() == 0)
			symbol = 0;
		else
		{
			symbol = symbols.charAt(currentSymbol);
			currentSymbol++;
			if (currentSymbol >= symbols.length())
				currentSymbol = 0;
		}
	
		return symbol;
	}

	/** @return Max Y of the items. */
	private float GetMaxY()
	{
		float maxY = Float.MIN_VALUE;
		for(final Item item : items)
			if (item.y > maxY)
				maxY = item.y;
		
		return maxY;
	}

	@Override
	public void Update(float deltaTime)
	{
		super.Update(deltaTime);
		
		if (rotate)
		{
			// Movement is 600 units per second, but at most one symbolHeight per frame. For
			// example, dt=0.5 with symbolHeight 100 gives 300, which is cut to 100.
			float translation = deltaTime * 600;
			
			if (translation > symbolHeight)
				translation = symbolHeight;
			
			for(int i=0;i<items.size();i++)
				items.get(i).y -= translation;
			
			for(int i=0;i<items.size();i++)
			{
				Item item=items.get(i);	
				if (item.y <= bottomLine && item instanceof SlotSymbol)
				{
					NextSymbol((SlotSymbol)item);				
				}
				
				if (item.y > symbolHeight * 3)
					item.visible = false;
				else
					item.visible = true;
			}
		}
	}
	
	private void NextSymbol(SlotSymbol item)
	{
		// After the item moves to the top, every item is shifted up by its overshoot, which brings
		// the strip back onto the symbolHeight grid. For example, with h=100 and bottomLine -100,
		// an item at -130 gives diff 30. The others sit at -30, 70, 170 and 270, so the item goes
		// to 370, and after the shift the items are at 0, 100, 200, 300 and 400.
		final float diff=bottomLine - item.y;
		item.y = GetMaxY() + symbolHeight;
		final char next_symbol = GetNextSymbol();		
		item.symbolId = next_symbol;
		item.anim = sprites.get(next_symbol);					
					
		symbolsForRotate--;
		
		// The stop happens before the realigning shift below, so the wheel comes to rest on the
		// grid.
		if (symbolsForRotate <= 0)
		{
			StopRotation();
			slot.WheelHasFinishedRotation();
		}
		
		for(int i = 0; i < items.size(); i++)
			items.get(i).y += diff;
	}

	public void GetCurrentSymbols(char[] symbols)
	{
		// After sorting, index 0 is the lowest item, so symbols[0] is the bottom row. The array
		// passed in needs at least symbolsNum entries.
		SortItemsByY();
		
		for (int i = 0; i < symbolsNum; i++)
		{
			final Item item = items.get(i);
			if (item instanceof SlotSymbol)
			{
				SlotSymbol ss=(SlotSymbol)item;
				symbols[i] = ss.symbolId;
			}
		}
	}
	
	private class SlotSymbol extends Item
	{
		public char symbolId = 0;
		public Animation anim = null;
		
		@Override
		public void Draw(SpriteBatch spriteBatch, float x, float y)
		{
			if (anim != null)
				anim.Draw(spriteBatch, x, y);
		}
	}

	/**
	 * A change of orientation reruns ResetPositions, which lays the strip out again from y=0.
	 */
	@Override
	public void SetPortrait()
	{
		super.SetPortrait();
		ResetPositions();
	}
	
	@Override
	public void SetLandscape()
	{
		super.SetLandscape();
		ResetPositions();
	}
}
