/*
 * Builds the slot game's bottom control bar: back, paytable, line, bet, auto and start buttons in
 * a row, a stop button over start, a blinking double button over auto, and a bet field that shows
 * either the bet or the total prize. Each button forwards its click to the ISlotButtons given to
 * SetCallbacks, so SetCallbacks must be called before any click. The auto and stop buttons both go
 * through ToggleAuto, which swaps start and stop and reports whether auto mode is now on.
 * ToggleAutoButton sets the same state from outside without reporting it.
 */
package com.synoza.great_slots.lobby.panels;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.games.ISlotButtons;
import com.synoza.items.BlinkingItem;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.DisabledClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.ToggleButton;
import com.synoza.items.types.ItemCallback;

public class BottomPanel extends ItemsContainer {
	/**
	 * This stays null until SetCallbacks is called, and every click handler dereferences it.
	 */
	private ISlotButtons callbacks;
	
	private StaticItem panel;
	private StaticItem betField;
	private ClickableItem backButton;
	private ClickableItem paytableButton;
	private ClickableItem lineButton;
	private ClickableItem betButton;
	private ToggleButton autoButton;
	private ClickableItem startButton;
	private ClickableItem stopButton;

	private CenteredText betText;
	private CenteredText totalPrizeText;
	
	private BlinkingItem doubleButton;
	
	public BottomPanel() {
		final ItemCallback startCallback = new ItemCallback() {
			@Override
			public void Event(long param) {
				callbacks.StartRotation();
			}
		};
		// Pressing stop runs the same toggle as the auto button, so leaving auto mode from either
		// control ends in the same state.
		final ItemCallback stopCallback = new ItemCallback() {
			@Override
			public void Event(long param) {
				callbacks.ToggleAutoMode(ToggleAuto());
			}
		};
		final ItemCallback betCallback = new ItemCallback() {
			@Override
			public void Event(long param) {
				callbacks.NextBet();
			}
		};
		final ItemCallback nextLineCallback = new ItemCallback() {
			@Override
			public void Event(long param) {
				callbacks.NextLine();
			}
		};
		final ItemCallback autoCallback = new ItemCallback() {
			@Override
			public void Event(long param) {
				callbacks.ToggleAutoMode(ToggleAuto());
			}
		};
		final ItemCallback doubleCallback = new ItemCallback() {
			@Override
			public void Event(long param) {
				callbacks.StartDoubleGame();
			}
		};
		final ItemCallback backCallback = new ItemCallback() {
			@Override
			public void Event(long param) {
				callbacks.OnBackButton();
			}
		};
		final ItemCallback paytableCallback = new ItemCallback() {
			@Override
			public void Event(long param) {
				callbacks.PaytableButton();
			}
		};
		
		panel 			= new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));
		betField 		= new StaticItem(Cuc.Resources().GetSprite("lobby", "bet-field"));		
		backButton 		= new ClickableItem(Cuc.Resources().GetSprite("lobby", "button-back"), backCallback);
		paytableButton 	= new ClickableItem(Cuc.Resources().GetSprite("lobby", "button-paytable"), paytableCallback);
		// Line, bet and start each take a second "-dis" sprite, and they are the only buttons that
		// EnableButtons and Reset enable or disable.
		lineButton 		= new DisabledClickableItem(Cuc.Resources().GetSprite("lobby", "button-line"), 
				new StaticItem(Cuc.Resources().GetSprite("lobby", "button-line-dis")), nextLineCallback);
		betButton		= new DisabledClickableItem(Cuc.Resources().GetSprite("lobby", "button-bet"), 
				new StaticItem(Cuc.Resources().GetSprite("lobby", "button-bet-dis")), betCallback);
		autoButton 		= new ToggleButton(Cuc.Resources().GetSprite("lobby", "button-auto"), 
				Cuc.Resources().GetSprite("lobby", "button-auto-on"), autoCallback);
		startButton 	= new DisabledClickableItem(Cuc.Resources().GetSprite("lobby", "button-start"),
				new StaticItem(Cuc.Resources().GetSprite("lobby", "button-start-dis")), startCallback);
		stopButton 		= new ClickableItem(Cuc.Resources().GetSprite("lobby", "button-stop"), stopCallback);
		
		betText = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		betText.SetColor(new Color(1f, 1f, 0.8f, 1f));
		totalPrizeText = new CenteredText(Cuc.Resources().GetFont("f-normal"));
		totalPrizeText.SetColor(new Color(1f, 0f, 0f, 1f));
		
		// Both blink frames carry the same callback, so a click starts the double game whichever
		// frame is showing.
		doubleButton = new BlinkingItem(new ClickableItem(Cuc.Resources().GetSprite("lobby", "button-double"), doubleCallback),
				new ClickableItem(Cuc.Resources().GetSprite("lobby", "button-double-blink"), doubleCallback));
				
		AddItem(panel);
		AddItem(betField);		
		AddItem(backButton);
		AddItem(paytableButton);
		AddItem(lineButton);
		AddItem(betButton);
		AddItem(autoButton);
		AddItem(doubleButton);
		AddItem(startButton);
		AddItem(stopButton);
		
		AddItem(betText);
		AddItem(totalPrizeText);
		
		// Buttons run left to right from x = 3 with 3-pixel gaps, each placed after the previous
		// one's item width. For example, if back is 40 wide, paytable starts at 46.
		backButton.x = 3;		
		backButton.y = 2;
		paytableButton.x = backButton.x + backButton.GetItem().GetWidth() + 3;
		paytableButton.y = backButton.y;
		lineButton.x = paytableButton.x + paytableButton.GetItem().GetWidth() + 3;
		lineButton.y = paytableButton.y;		
		betButton.x = lineButton.x + lineButton.GetItem().GetWidth() + 3;
		betButton.y = paytableButton.y;
		
		autoButton.x = betButton.x + betButton.GetItem().GetWidth() + 3;
		autoButton.y = paytableButton.y;		
		
		// The double button sits exactly over auto, and ShowDouble shows one of the two while
		// hiding the other.
		doubleButton.x = autoButton.x;
		doubleButton.y = autoButton.y;
				
		betField.x = autoButton.x;
		// The bet field is offset on the y axis by the auto button's height plus 2, so it stacks
		// beside that button rather than overlapping it.
		betField.y = autoButton.y + autoButton.GetHeight() + 2;

		// Both texts share the field's horizontal midpoint; SetBetValue and SetTotalPrizeValue
		// each show one and hide the other.
		betText.x = betField.x + betField.GetWidth() / 2;
		betText.y = betField.y;
		
		totalPrizeText.x = betText.x;
		totalPrizeText.y = betText.y;
		
		startButton.x = autoButton.x + autoButton.GetWidth() + 3;
		startButton.y = paytableButton.y;
		
		// Stop overlays start, and ToggleAuto and ToggleAutoButton each leave exactly one of the
		// two visible.
		stopButton.x = startButton.x;
		stopButton.y = startButton.y;

		// The panel sprite is stretched to 480 wide and 2 pixels taller, then shifted left by half
		// the growth so it stays centred on its old span. For example, a 400-wide sprite gets x =
		// -40.
		float prevWidth = panel.GetSprite().getWidth();
		float width = 480;
		float height = panel.GetSprite().getHeight() + 2;
		panel.GetSprite().setSize(width, height);		

		panel.x = -(width - prevWidth) / 2;
		
		// StartBlink is called only here, so the button is put into its blinking state before it
		// is ever shown.
		doubleButton.StartBlink();
		
		doubleButton.visible = false;
		stopButton.visible = false;
	}	
	
	/**
	 * Returns the bar to its idle layout: all row buttons visible and enabled, double and stop
	 * hidden, and both value texts hidden until a setter shows one. The auto toggle goes to its
	 * ToggleOn state, which pairs with a visible start button.
	 */
	public void Reset() {
		betField.visible = true;
		backButton.visible = true;
		paytableButton.visible = true;
		lineButton.visible = true;
		betButton.visible = true;
		autoButton.visible = true;
		startButton.visible = true;
		
		betText.visible = false;
		totalPrizeText.visible = false;
		
		doubleButton.visible = false;
		stopButton.visible = false;
		
		lineButton.Enable();
		betButton.Enable();
		startButton.Enable();
		autoButton.ToggleOn();
	}
	
	public void SetCallbacks(ISlotButtons callbacks) {
		this.callbacks = callbacks;
	}
	
	public void SetBetValue(int value) {
		betText.visible = true;
		totalPrizeText.visible = false;
		betText.SetText("" + value);
	}
	
	public void SetTotalPrizeValue(long value) {
		betText.visible = false;
		totalPrizeText.visible = true;
		totalPrizeText.SetText("" + value);
	}
	
	/**
	 * Only line, bet and start change; back, paytable, auto and stop keep their current state.
	 */
	public void EnableButtons(boolean enable) {
		if (enable) {			
			betButton.Enable();
			lineButton.Enable();
			startButton.Enable();
		} else {
			betButton.Disable();
			lineButton.Disable();
			startButton.Disable();
		}
	}
	
	public void ShowDouble(boolean show) {
		if (show) {
			doubleButton.visible = true;
			autoButton.visible = false;
		} else {
			doubleButton.visible = false;
			autoButton.visible = true;
		}
		
	}
	
	/**
	 * Stop's visibility serves as the auto-mode flag. If stop is showing, start returns with auto
	 * ToggleOn and the method returns false. Otherwise stop shows with auto ToggleOff and it
	 * returns true, the value passed to ToggleAutoMode.
	 */
	private boolean ToggleAuto() {
		if (stopButton.visible) {			
			startButton.visible = true;
			stopButton.visible = false;
			autoButton.ToggleOn();
		}
		else { 
			startButton.visible = false;
			stopButton.visible = true;
			autoButton.ToggleOff();
		}
		
		return stopButton.visible;
	}
	
	/**
	 * Makes the same change as ToggleAuto but follows the given flag (true shows stop). It neither
	 * reads the current state nor calls back into ISlotButtons.
	 */
	public void ToggleAutoButton(boolean on) {
		if (!on) {			
			startButton.visible = true;
			stopButton.visible = false;
			autoButton.ToggleOn();
		}
		else { 
			startButton.visible = false;
			stopButton.visible = true;
			autoButton.ToggleOff();
		}
	}
	
	public void StartBonusTimer() {
		
	}
}
