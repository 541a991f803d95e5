/*
 * Builds one Wheel per reel string, spaces the wheels horizontally and adds them as child items.
 * Start gives each wheel a random number of symbol steps, and each wheel gets more steps than the
 * one before, so the wheels stop in order from left to right. Each wheel calls
 * WheelHasFinishedRotation when it stops, and the game is told only once no wheel is still
 * rotating. The symbol and position getters pass the call to the matching wheel.
 */
package com.synoza.great_slots.games;

import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;

import java.util.Hashtable;
import java.util.Random;

/**
 * Machine.
 */
public class Slot extends ItemsContainer
{
	public static final int WHEELS_NUM = 5;
	
	/** Wheels in the slot.*/
	private Wheel[] wheels;
	private Game game;

	public Slot(Game game, String[] reels, Hashtable<Character, Animation> sprites, float symbolHeight, float wheelsOffset)
	{
		// GetCurrentSymbols reads all WHEELS_NUM entries, so reels is expected to hold five
		// strings.
		wheels = new Wheel[WHEELS_NUM];
		this.game = game;
		float offsetX = 0;
		for (int i = 0; i < reels.length; i++)
		{
			// Each wheel shows 3 rows of symbols.
			wheels[i] = new Wheel(reels[i], 3, symbolHeight, this);			
			wheels[i].SetSprites(sprites);
			wheels[i].Init();
			wheels[i].x = offsetX;
			offsetX += wheelsOffset;
			AddItem(wheels[i]);			
		}		
	}
	
	/**
	 * Is rotating now?
	 * @return yes or no
	 */
	public boolean NowRotate()
	{
		{						
			for(final Item item : items)
				if(item instanceof Wheel)
				{
					final Wheel wheel=(Wheel)item;
					if(wheel.rotate)
						return true;
				}
		}
		
		return false;
	}

	/**
	 * Start rotation.
	 */
	public void Start()
	{
		// A call made while any wheel is still spinning does nothing.
		if (!NowRotate())
		{
			Random random = new Random();
			// The first wheel gets 6 to 11 steps, and each later wheel gets 4 to 6 more than the
			// previous one. For example, 8 for the first wheel can give 12, 17, 21 for the next
			// wheels.
			int symbolsForRotation = random.nextInt(6) + 6;
			for(int i=0;i<items.size();i++)
			{
				final Item item=items.get(i);
				if(item instanceof Wheel)
				{
					Wheel wheel=(Wheel)item;				
					wheel.StartRotation(symbolsForRotation);
					
					// After the item at index items.size()-2 is started, the increment for the
					// next item is 4 to 8 instead of 4 to 6.
					if (i ==  items.size()-2)
						symbolsForRotation += random.nextInt(5) + 4;
					else
						symbolsForRotation += random.nextInt(3) + 4;
				}
			}
		}
	}
	
	/**
	 * Get current symbols of the slot.
	 * @param symbols 2D array of symbols.
	 */
	public void GetCurrentSymbols(char[][] symbols)
	{
		for (int i = 0; i < WHEELS_NUM; i++)
			wheels[i].GetCurrentSymbols(symbols[i]);
	}
	
	public void WheelHasFinishedRotation()
	{
		Cuc.Resources().PlaySound("spin_stop");
		
		// Each wheel clears its rotate flag before calling this, so only the last wheel to stop
		// reaches FinishRotation.
		if(!NowRotate())
			game.FinishRotation();
	}

	/** @return Wheel's symbol X. */
	public float GetSymbolX(int wheel, int coordinate)
	{
		return wheels[wheel].GetSymbolPosX(coordinate);
	}
	
	/** @return Wheel's symbol Y. */
	public float GetSymbolY(int wheel, int coordinate)
	{
		return wheels[wheel].GetSymbolPosY(coordinate);
	}

	public void SetWheelsX(float [] wheelsX) 
	{
		for (int i = 0; i < wheelsX.length; i++)		
			wheels[i].x=wheelsX[i];			
	}
}
