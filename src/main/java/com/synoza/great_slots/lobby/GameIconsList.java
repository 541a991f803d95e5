/*
 * Lays the game tiles out in one row and pages them three at a time. Left and Right slide every
 * tile by three slots and set moveNow to the tile count. Each tile's stopMove callback decrements
 * moveNow, and while it is above zero, paging and game starts are blocked. The list also enables
 * tiles by install state and refreshes their locks when experience changes.
 */
package com.synoza.great_slots.lobby;

import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.data.AppData;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.items.Publisher;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Apps;

public class GameIconsList extends ItemsContainer {
	public static final float SPACE = 6f;
	public final static int ICONS_IN_ROW = 3;
	
	private GameIcon[] list;
	
	private int currentGame = 0;
	private int moveNow = 0;
	private float iconWidth;
	
	public GameIconsList(int gamesNum, final ItemCallback startGameCallback) {
		list = new GameIcon[gamesNum];
				
		ItemCallback stopMove = new ItemCallback() {
			@Override
			public void Event(long param) {
				StopMove();
			}
		};
		float offsetX = 0;
		
		for (int i=0; i<gamesNum; i++)
		{
			list[i] = new GameIcon(
					i, 
					stopMove, 
					new ItemCallback() {
						@Override
						public void Event(long param) {
							// Only tiles on the visible page start a game: with currentGame 3 that
							// is indexes 3 to 5.
							if (param >= currentGame && param <= currentGame + 2 && moveNow == 0)
								startGameCallback.Event(param);
						}
					}
			);
			list[i].x = offsetX;
			offsetX += list[i].GetWidth() + SPACE;
			AddItem(list[i]);
		}
		
		// Reads list[0], so at least one game is required.
		iconWidth = list[0].GetWidth();
		UpdateAppList(Apps.appList);
		
		Cuc.GetData().gamesListChanged.Subscribe(new Publisher.Notification() {
			@Override
			public void Notify() {
				UpdateAppList(Apps.appList);
			}
		});
		
		Cuc.GetData().exp.Subscribe(new Publisher.Notification() {
			@Override
			public void Notify() {
				UpdateLocks();
			}
		});
	}
	
	private void UpdateLocks()
	{
		for (int i=0; i<list.length; i++)
		{
			list[i].UpdateLock();
		}
	}
	
	public boolean IsMoving()
	{
		return moveNow > 0;
	}
	
	public synchronized void UpdateAppList(AppData[] appList)
	{
		// Walks only the indexes both arrays share, so extra tiles or extra app entries are left
		// untouched.
		for (int i=0; i<appList.length && i<list.length; i++)
		{
			if (appList[i].Installed()) list[i].Enable(); else list[i].Disable();
		}
	}
	
	private void StopMove()
	{
		moveNow--;
	}
	
	public void Left()
	{
		if (currentGame == 0 || moveNow > 0) return;
		currentGame -= ICONS_IN_ROW;
		moveNow = list.length;
		for (int i=0; i<list.length; i++)
		{
			// One page is three tile widths plus gaps: with width 90 that is (90 + 6) * 3 = 288.
			float moveTo = list[i].x + (iconWidth + SPACE) * ICONS_IN_ROW;
			list[i].Move(moveTo);
		}
	}
	
	public void Right()
	{
		// With 7 tiles, currentGame goes 0, 3, 6 and then stops, since 6 >= 7 - 3.
		if (currentGame >= list.length - ICONS_IN_ROW || moveNow > 0) return;
		currentGame += ICONS_IN_ROW;
		moveNow = list.length;
		for (int i=0; i<list.length; i++)
		{
			float moveTo = list[i].x - (iconWidth + SPACE) * ICONS_IN_ROW;
			list[i].Move(moveTo);
		}
	}

	public Item GetIcon(int idx)
	{
		return list[idx].GetIcon();
	}
	public void ResetIconsScale()
	{
		for (int i=0; i<list.length; i++)
		{
			list[i].GetIcon().GetSprite().setScale(1.0f);
		}
	}
}
