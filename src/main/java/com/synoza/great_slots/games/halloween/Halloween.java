/*
 * Sets up a five-reel slot game on top of Game, with every sprite and animation taken from the
 * "local/halloween" resource pack. The constructor builds the reel strips, the line-pattern rules,
 * the background items, a double-up scene and the pumpkin bonus scene, and passes them all to
 * Init. It then moves the line numbers and the reels into place. InitHelp reads frame 0 of the
 * animations that InitAnimations registers, so each symbol it shows must have an animation. Its
 * payout figures repeat HalloweenLinePatterns and must be kept in step with it by hand.
 */
package com.synoza.great_slots.games.halloween;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.halloween.bonus_game.HalloweenBonusGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Halloween;

public class Halloween extends Game {
	private static final int FREE_SPINS = 15;	
	
	/**
	 * There is one strip per reel, five in all, made of alphabet symbols plus the bonus 'B'. Only
	 * the first strip holds a second 'W', and the last three strips are identical, so symbol
	 * frequencies differ from reel to reel.
	 */
	private static final String[] symbols = {
		"S12345678W12345678BW1234567812345678",
		"S12345678W12345678B12345678345678",
		"S12345678W12345678B12345678",
		"S12345678W12345678B12345678",
		"S12345678W12345678B12345678"
	};
	
	/**
	 * The help table pairs each alphabet slot with a prize map. '1' is eighth in this alphabet,
	 * and prizes[7] holds 25, 90 and 750, the same figures InitHelp shows for it. Reordering the
	 * alphabet therefore changes which symbol gets which payouts.
	 */
	private static final LinePatterns linePatterns = new HalloweenLinePatterns(
		new char[]{'8', '7', '6', '5', '4', '3', '2', '1', 'W', 'S'}, 
		'W',
		new char[]{}, 
		'B',
		'S'
	);
	
	/**
	 * Слот Halloween.*/
	public Halloween () {
		IDoubleGame doubleGame = new DoubleGameScene(this, "local/halloween");
		doubleGame.AlignCards(24, 62, 66, 62);
		
		// Kept in a field because it is also one of the static items and, later, the help
		// background.
		backSprite = Cuc.Resources().GetSprite("local/halloween", "back");
								
		// The "side" sprite is requested twice so that two separate items can be placed.
		Init(
			FREE_SPINS, 
			linePatterns, 
			symbols, 
			new StaticItem[] {
				new StaticItem(Cuc.Resources().GetSprite("local/halloween", "field")),
				new StaticItem(backSprite),
				new StaticItem(Cuc.Resources().GetSprite("local/halloween", "side")),
				new StaticItem(Cuc.Resources().GetSprite("local/halloween", "side"))
			},
			doubleGame,
			new HalloweenBonusGame(this, "local/halloween"),
			"local/halloween",
			0, 5, 2, 2);
		
		lines.SetNumbersX(-2, 337);
		
		slot.y += 1;
		// Five x offsets, one for each reel string in symbols.
		slot.SetWheelsX(new float[] {
			-1.5f, 64, 130, 195, 261
		});
	}
	
	@Override
	protected void InitAnimations() {
		// All eleven symbols get an animation, and InitHelp calls GetAnimation on each of them, so
		// removing any line here breaks the help screen.
		AddAnimation('B', "local/halloween", Animations_Halloween.SYM_B, 8.5f);
		AddAnimation('W', "local/halloween", Animations_Halloween.SYM_W, 4.5f);
		AddAnimation('S', "local/halloween", Animations_Halloween.SYM_S, 5f);
		AddAnimation('1', "local/halloween", Animations_Halloween.SYM_1, 11f);
		AddAnimation('2', "local/halloween", Animations_Halloween.SYM_2, 14.5f);
		AddAnimation('3', "local/halloween", Animations_Halloween.SYM_3, 6.5f);
		AddAnimation('4', "local/halloween", Animations_Halloween.SYM_4, 1f);
		AddAnimation('5', "local/halloween", Animations_Halloween.SYM_5, 1f);
		AddAnimation('6', "local/halloween", Animations_Halloween.SYM_6, 1f);
		AddAnimation('7', "local/halloween", Animations_Halloween.SYM_7, 1f);
		AddAnimation('8', "local/halloween", Animations_Halloween.SYM_8, 1f);
	}	
	
	@Override
	protected void InitHelp(Help help) {		
		help.SetBackground(backSprite);
		
		help.SetWildSymbol(GetAnimation('W').GetFrame(0));
		help.SetWildMul(1);
		// These are the wild payouts from five matching symbols down to two, which is prizes[8]
		// read in reverse.
		help.SetWildPrizes(10000, 2000, 200, 5);
		
		help.SetNonWildSymbols(
			GetAnimation('B').GetFrame(0),
			GetAnimation('1').GetFrame(0),
			GetAnimation('S').GetFrame(0)
		);
		
		help.SetBonusSymbols(GetAnimation('B').GetFrame(0));
		
		help.SetScatterSymbol(GetAnimation('S').GetFrame(0));
		// These mirror prizes[9] in reverse. SetScatterParams reuses FREE_SPINS, the value given
		// to Init, so the help text and the game agree on 15 spins.
		help.SetScatterPrizes(100, 25, 10, 2);
		help.SetScatterParams(FREE_SPINS, 2);
		
		// Each row lists the 3-, 4- and 5-of-a-kind payouts from the prize table, which in
		// HalloweenLinePatterns run from '8' at slot 0 to '1' at slot 7.
		help.SetSymbol(0, 0, GetAnimation('1').GetFrame(0), 25, 90, 750);
		help.SetSymbol(0, 1, GetAnimation('2').GetFrame(0), 15, 80, 400);
		help.SetSymbol(0, 2, GetAnimation('3').GetFrame(0), 12, 70, 250);
		help.SetSymbol(0, 3, GetAnimation('4').GetFrame(0), 10, 50, 200);
		help.SetSymbol(1, 0, GetAnimation('5').GetFrame(0), 8, 40, 125);
		help.SetSymbol(1, 1, GetAnimation('6').GetFrame(0), 6, 25, 100);
		help.SetSymbol(1, 2, GetAnimation('7').GetFrame(0), 4, 20, 75);
		help.SetSymbol(1, 3, GetAnimation('8').GetFrame(0), 3, 15, 50);						
	}
	
	private Sprite backSprite;

}
