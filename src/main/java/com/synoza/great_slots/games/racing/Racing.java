/*
 * Configures the racing slot. It builds reel strips, line patterns, background items, a double
 * game and a bonus game, and passes them all to Game.Init. It then adjusts the slot and line
 * number positions. Each symbols string is one reel strip, read one character per position. The
 * second and fourth reels repeat "B12345678", so they carry two B symbols where the others carry
 * one.
 */
package com.synoza.great_slots.games.racing;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.games.racing.bonus_game.RacingBonusGame;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Racing;

public class Racing extends Game {

	private final static int FREE_SPINS = 20;
	private final static String PACK = "local/racing";
	private final static String [] symbols = new String[] {"S12345678W12345678B12345678",
															"S12345678W12345678B12345678B12345678",
															"S12345678W12345678B12345678" ,
															"S12345678W12345678B12345678B12345678",
															"S12345678W12345678B12345678"};
	/**
	 * The alphabet runs '8' to '1', then 'W', then 'S', and its position matches the prize table
	 * index: '8' pays 3/15/50 in prizes[0] and in the help below. 'W' is wild, 'B' is the bonus
	 * and 'S' triggers free games; 'B' is not in the alphabet.
	 */
	private final static LinePatterns linePatterns = new RacingLinePatterns(new char[] {'8', '7', '6', '5', '4', '3', '2', '1', 'W', 'S'}, 'W', new char[] {}, 'B', 'S');
	
	
	private Sprite backSprite;
	
	public Racing() {
		super();
		topPanelCoords = new float[] {159, 6, 0, 2, 113, 0};
		
		IDoubleGame doubleGame = new DoubleGameScene(this, PACK);
		doubleGame.AlignCards(25, 70, 73, 60);
		
		backSprite = Cuc.Resources().GetSprite(PACK, "back");
		// The background items are the field, the back sprite and two side sprites.
		Init(	FREE_SPINS, 
				linePatterns, 
				symbols, 
				new StaticItem[] {
						new StaticItem(Cuc.Resources().GetSprite(PACK, "field"))
						,new StaticItem(backSprite)
						, new StaticItem(Cuc.Resources().GetSprite(PACK, "side"))
						, new StaticItem(Cuc.Resources().GetSprite(PACK, "side"))},
				doubleGame, 
				new RacingBonusGame(this, PACK),
				PACK,
				0,7,2,2);
		
		slot.y += 1;
		
		lines.SetNumbersX(-1, 336);
		// The five wheels are spaced about 65 units apart, starting just left of zero.
		slot.SetWheelsX(new float[] {-0.5f,64,129.7f,195,260.5f});
	}

	
	@Override
	protected void InitAnimations() {
		// Every reel character gets an animation, including 'B', which the line alphabet omits.
		AddAnimation('B', PACK, Animations_Racing.SYM_B, 5);
		AddAnimation('W', PACK, Animations_Racing.SYM_W, 13.5f);
		AddAnimation('S', PACK, Animations_Racing.SYM_S, 5.5f);
		AddAnimation('1', PACK, Animations_Racing.SYM_1, 5);
		AddAnimation('2', PACK, Animations_Racing.SYM_2, 3f);
		AddAnimation('3', PACK, Animations_Racing.SYM_3, 3.5f);
		AddAnimation('4', PACK, Animations_Racing.SYM_4, 1f);
		AddAnimation('5', PACK, Animations_Racing.SYM_5, 1f);
		AddAnimation('6', PACK, Animations_Racing.SYM_6, 1f);
		AddAnimation('7', PACK, Animations_Racing.SYM_7, 1f);
		AddAnimation('8', PACK, Animations_Racing.SYM_8, 1f);
	}


	@Override
	protected void InitHelp(Help help) {
		help.SetBackground(backSprite);
		
		//wild
		help.SetWildSymbol(GetAnimation('W').GetFrame(0));
		help.SetWildMul(1);
		// These match prizes[8] in RacingLinePatterns, listed from five of a kind (10000) down to
		// two (5).
		help.SetWildPrizes(10000, 2000, 200, 5);
	
		//bonus
		help.SetNonWildSymbols(GetAnimation('B').GetFrame(0), GetAnimation('1').GetFrame(0), GetAnimation('S').GetFrame(0));
		help.SetBonusSymbols(GetAnimation('B').GetFrame(0));
		//scatter
		help.SetScatterSymbol(GetAnimation('S').GetFrame(0));
		help.SetScatterPrizes(100, 25, 10, 2);
		help.SetScatterParams(FREE_SPINS, 2);
		
		//set symbols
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
