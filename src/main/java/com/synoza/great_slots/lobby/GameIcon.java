/*
 * One game tile in the lobby carousel: a clickable game icon, a download marker shown while the
 * game is disabled, and a lock with the required level shown while the player's level is too low.
 * Move starts a slide toward a target x, and Update advances it each frame, calling the stopMove
 * callback once it lands. Clicking the icon passes this tile's game index, not the click
 * parameter, to the start callback.
 */
package com.synoza.great_slots.lobby;

import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.data.AppData;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.Item;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.resources.ResourceManager;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Apps;

public class GameIcon extends ItemsContainer {
	/**
	 * Slide speed in x units per unit of deltaTime.
	 */
	private static final float SPEED = 500f;
	
	private ClickableItem icon;
	private StaticItem download;
	private StaticItem delete;
	private Lock lock;

	private boolean move = false;
	private float toX;
	private float moveDelta;
	private float moveDistance;
	private boolean enabled = false;
	
	private ItemCallback stopMove;
	
	private AppData appData;
	
	public GameIcon(int gameIdx, ItemCallback stopMove, final ItemCallback startGameCallback)
	{
		appData = Apps.GetApp(gameIdx);
		
		this.stopMove = stopMove;
		
		ResourceManager resources = Cuc.Resources();
		
		icon = new ClickableItem(
			resources.GetSprite("lobby", "icon-game-"+(gameIdx+1)), new ItemCallback() {
				@Override
				public void Event(long param) {
					startGameCallback.Event(gameIdx);
				}
			}
		);
		
		download = new StaticItem(resources.GetSprite("lobby", "icon-download"));
		
		lock = new Lock(appData.Level());
			
		AddItem(icon);
		AddItem(download);
		AddItem(lock);
		lock.x = 20;
		lock.y = 10;
		UpdateLock();
	}
	
	/**
	 * Requests made while a slide is already running are ignored. The distance is stored unsigned
	 * and the direction goes into moveDelta; from x 0 to -288 gives distance 288 and delta -500.
	 */
	public void Move(float to)
	{
		if (!move)
		{
			move = true;
			toX = to;
			moveDistance = Math.abs(to - x);
			moveDelta = (to > x) ? SPEED : -SPEED;
		}
	}
	
	public synchronized boolean IsEnabled()
	{
		return enabled;
	}
	
	public synchronized void Enable()
	{
		enabled = true;
		download.visible = false;
	}
	public synchronized void Disable()
	{
		enabled = false;
		download.visible = true;
	}
	
	@Override
	public float GetWidth() {
		return icon.GetWidth();
	}

	@Override
	public void Update(float deltaTime) {
		if (move)
		{
			// Each step subtracts its size from the remaining distance; once that reaches zero or
			// below, x snaps to toX so the tile never stops past its target. With deltaTime 0.016
			// a step is 8, so a 288 slide takes 36 frames.
			float speed = deltaTime * moveDelta;
			moveDistance -= Math.abs(speed);
			x += speed;
			if (moveDistance <= 0)
			{
				x = toX;
				move = false;
				stopMove.Event(0);
			}
		}
	}

	@Override
	public boolean ProcessDown(float x, float y) {
		super.ProcessDown(x, y);
		return false;
	}
	
	public Item GetIcon()
	{
		return icon.GetItem();
	}
	
	public void UpdateLock()
	{
		// The lock shows only for an active app whose required level exceeds the player's;
		// inactive or null app data hides it.
		if (appData != null && appData.Active())
		{
			if (appData.Level() <= Cuc.GetData().exp.GetLevel())
				lock.visible = false;
			else
				lock.visible = true;
		}
		else
			lock.visible = false;
	}
	
	private class Lock extends ItemsContainer
	{
		private StaticItem lock = new StaticItem(Cuc.Resources().GetSprite("lobby", "lock"));
		private CenteredText level = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		
		public Lock(int levelValue)
		{
			AddItem(lock);
			AddItem(level);
			level.SetText(""+levelValue);
			level.x = 26.5f;
			level.y = 14;
		}
	}
}
