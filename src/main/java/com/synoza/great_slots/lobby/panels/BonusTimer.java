/*
 * Counts a number of seconds down to zero and shows the remaining time as HH:MM:SS in a text item.
 * Start sets the count and arms a PauseItem. Each time the pause ends, Countdown subtracts one and
 * redraws. It then either re-arms the pause or, at zero or below, stops it and fires the stop
 * callback given to the constructor.
 */
package com.synoza.great_slots.lobby.panels;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.types.ItemCallback;

public class BonusTimer extends ItemsContainer {

	private long time = 0;
	/**
	 * GetTimeString reuses this buffer on every redraw instead of building a new one each tick.
	 */
	private StringBuilder sb = new StringBuilder();
	private CenteredText info = new CenteredText(Cuc.Resources().GetFont("f-normal"));
	private PauseItem timer;
	
	private ItemCallback stopCallback;
	/**
	 * It is created once in the constructor, so every re-arm of the pause passes the same callback
	 * object.
	 */
	private ItemCallback timerCallback;
	
	public BonusTimer(ItemCallback stopCallback) {
		info.SetColor(new Color(1f, 1f, 0.8f, 1f));
		timer = new PauseItem();
		
		this.stopCallback = stopCallback;
		timerCallback = new ItemCallback() {			
			@Override
			public void Event(long param) {
				Countdown();
			}
		};
		
		AddItem(info);
		AddItem(timer);
	}
		
	/**
	 * Calling Start again replaces the count and re-arms the pause. A value of zero or less still
	 * waits one full pause before the stop callback fires, because only Countdown checks the
	 * count.
	 */
	public void Start(long interval) {
		time = interval;		
		UpdateInfo();
		timer.Pause(1000, timerCallback);
	}
	
	private void Countdown() {
		time -= 1;
		UpdateInfo();
		
		if (time <= 0)
		{
			timer.Stop();
			
			stopCallback.Event(0);
		} else {
			timer.Pause(1000, timerCallback);
		}
	}
	
	private void UpdateInfo() {		
		info.SetText(GetTimeString());
		// Info is re-offset by its new width after every text change, because the string's width
		// varies with its digits.
		info.x = -info.GetWidth();
	}
	
	
	private String GetTimeString() {
		long hours = 0, minutes = 0, seconds = 0;	
		
		// This clears the previous string; without it, each tick would append to the last one.
		sb.setLength(0);
		
		hours 		= time / 3600;
		
		if (hours < 10)
			sb.append("0");
		sb.append(hours);
		sb.append(":");
							
		// Example: time = 3725 gives hours 1, minutes (3725 % 3600) / 60 = 2 and seconds 125 % 60
		// = 5, so "01:02:05". Hours of 100 or more print with three digits, since only values
		// under 10 get a leading zero.
		minutes 	= (time % 3600) / 60;
		
		if (minutes < 10)
			sb.append("0");
		sb.append(minutes);
		sb.append(":");
							
		seconds 	= ((time % 3600) % 60);
		
		if (seconds < 10)
			sb.append("0");
		sb.append(seconds);
		
		return sb.toString();
	}	
}
