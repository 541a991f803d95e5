/*
 * Configures the Christmas slot. The constructor aligns the double-up scene's cards, calls Init
 * with reel strips, line patterns, background items and a socks bonus game, then shifts the slot
 * and wheel positions. InitAnimations binds each symbol character to an animation, and InitHelp
 * reads frame 0 of those animations to fill the help screen, whose prize figures repeat the tables
 * in ChristmasLinePatterns.
 */
package com.synoza.great_slots.games.christmas;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.christmas.bonus_game.ChristmasBonusGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Christmas;

public class Christmas extends Game {
	private static final int FREE_SPINS = 20;
	private static final String PACK = "local/christmas";
	/**
	 * Five reel strips, matched by the five wheel offsets set after Init; the second strip repeats
	 * the B12345678 block, giving it 36 symbols against 27 on the others.
	 */
	private static final String symbols[] = {
		"S12345678W12345678B12345678", 
		"S12345678W12345678B12345678B12345678",
		"S12345678W12345678B12345678",
		"S12345678W12345678B12345678",
		"S12345678W12345678B12345678"
	};
	/**
	 * The alphabet index picks the prize table in ChristmasLinePatterns: '8' at index 0 uses
	 * prizes[0] (3, 15, 50) and 'S' at index 9 uses prizes[9]. 'B' is absent from the alphabet, so
	 * it has no line prize.
	 */
	private static final LinePatterns linePatterns = new ChristmasLinePatterns(new char[] {'8', '7', '6', '5', '4', '3', '2', '1', 'W', 'S'}, 
			'W', new char[] {}, 'B', 'S');
	
	private Sprite backSprite;
	
	public Christmas() {	
		topPanelCoords = new float[] {159, 6, 0, 2, 113, 0};
		IDoubleGame dGame = new DoubleGameScene(this, PACK);
		dGame.AlignCards(25, 67, 70, 60);
		// Kept in a field so InitHelp reuses the same sprite as the help background.
		backSprite = Cuc.Resources().GetSprite(PACK, "back");
		Init(FREE_SPINS, linePatterns, symbols, 
				new StaticItem[]{new StaticItem(Cuc.Resources().GetSprite(PACK, "field")),
						new StaticItem(backSprite), 
						new StaticItem(Cuc.Resources().GetSprite(PACK, "side")),
						new StaticItem(Cuc.Resources().GetSprite(PACK, "side"))}, 
						dGame, new ChristmasBonusGame(this, PACK), PACK,
						0, 7, 2, 1);
		slot.y += 1;
		lines.SetNumbersX(-1, 336);
		slot.SetWheelsX(new float[] {-0.5f, 64f, 129.7f, 195f, 260.5f});
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void InitAnimations() {
		AddAnimation('B', PACK, Animations_Christmas.SYM_B, 5.5f);
		AddAnimation('W', PACK, Animations_Christmas.SYM_W, 5.5f);
		AddAnimation('S', PACK, Animations_Christmas.SYM_S, 7f);
		
		AddAnimation('1', PACK, Animations_Christmas.SYM_1, 15.5f);
		AddAnimation('2', PACK, Animations_Christmas.SYM_2, 4f);
		AddAnimation('3', PACK, Animations_Christmas.SYM_3, 6f);
		AddAnimation('4', PACK, Animations_Christmas.SYM_4, 1f);
		AddAnimation('5', PACK, Animations_Christmas.SYM_5, 1f);
		AddAnimation('6', PACK, Animations_Christmas.SYM_6, 1f);
		AddAnimation('7', PACK, Animations_Christmas.SYM_7, 1f);
		AddAnimation('8', PACK, Animations_Christmas.SYM_8, 1f);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void InitHelp(Help help) {
		help.SetBackground(backSprite);
		help.SetWildSymbol(GetAnimation('W').GetFrame(0));
		help.SetWildMul(1);
		// Listed from five symbols down to two, the reverse of the wild table prizes[8] (2 symbols
		// pay 5, 5 symbols pay 10000).
		help.SetWildPrizes(10000, 2000, 200, 5);
		help.SetNonWildSymbols(GetAnimation('B').GetFrame(0), 
				GetAnimation('1').GetFrame(0), 
				GetAnimation('S').GetFrame(0));
		help.SetBonusSymbols(GetAnimation('B').GetFrame(0));
		help.SetScatterSymbol(GetAnimation('S').GetFrame(0));
		help.SetScatterPrizes(100, 25, 10, 2);
		help.SetScatterParams(FREE_SPINS, 1);
		// The last three numbers are the 3, 4 and 5 of a kind payouts; '1' shows 25, 90, 750, the
		// same as prizes[7] for '1' in ChristmasLinePatterns.
		help.SetSymbol(0, 0, GetAnimation('1').GetFrame(0), 25, 90, 750);
		help.SetSymbol(0, 1, GetAnimation('2').GetFrame(0), 15, 80, 400);
		help.SetSymbol(0, 2, GetAnimation('3').GetFrame(0), 12, 70, 250);
		help.SetSymbol(0, 3, GetAnimation('4').GetFrame(0), 10, 50, 200);
		help.SetSymbol(1, 0, GetAnimation('5').GetFrame(0), 8, 40, 125);
		help.SetSymbol(1, 1, GetAnimation('6').GetFrame(0), 6, 25, 100);
		help.SetSymbol(1, 2, GetAnimation('7').GetFrame(0), 4, 20, 75);
		help.SetSymbol(1, 3, GetAnimation('8').GetFrame(0), 3, 15, 50);
	}
}
