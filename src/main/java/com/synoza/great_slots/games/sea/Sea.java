/*
 * Configures the Sea slot game. It builds the double game and bonus game scenes, the pay-line
 * rules, the reel symbol strips and the decorations, and passes them all to Game.Init. It then
 * nudges the slot, the lines and the wheel positions into place. InitAnimations attaches an
 * animation to each symbol letter from the same resource pack. InitHelp fills the help screen with
 * payouts that repeat the values in SeaLinePatterns.
 */
package com.synoza.great_slots.games.sea;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.games.sea.bonus_game.SeaBonusGame;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Sea;

public class Sea extends Game{

	private static final int FREE_SPINS = 15;
	private static final String PACK = "local/sea";
	/**
	 * One strip per reel, five in all; the second and fourth strips carry an extra B12345678 run,
	 * so B appears more often on those reels.
	 */
	private static final String[] symbols = {"S12345678W12345678B12345678",
			 "S12345678W12345678B12345678B12345678",
			  "S12345678W12345678B12345678",
			 "S12345678W12345678B12345678B12345678",
			 "S12345678W12345678B12345678"};
	/**
	 * The alphabet lists '8' through '1', then 'W' at index 8 and 'S' at index 9; W is passed as
	 * wild, B as bonus and S as scatter, with no non-wild symbols.
	 */
	private static final LinePatterns linePatterns = new SeaLinePatterns(new char[]{'8', '7', '6', '5', '4', '3', '2', '1', 'W', 'S'},'W',new char[]{},'B','S');
	private Sprite backSprite;
	
	public Sea(){
		IDoubleGame doubleGame = new DoubleGameScene(this, PACK);
		doubleGame.AlignCards(48-30, 75, 67+8, 67);
		backSprite = Cuc.Resources().GetSprite(PACK, "back");
		
		Init(FREE_SPINS,			// free spins
			 linePatterns,			// line patterns
			 symbols,				// prize frequencies
			 new StaticItem[]{						// decorations
				 	new StaticItem(Cuc.Resources().GetSprite(PACK, "field")),
				 	new StaticItem(backSprite),
				 	new StaticItem(Cuc.Resources().GetSprite(PACK, "side")),
				 	new StaticItem(Cuc.Resources().GetSprite(PACK, "side")),
			 },		
			 doubleGame,
			 new SeaBonusGame(this, PACK),		// bonus game
			 PACK,					// local resources pack
			 0,						// left shift
			 2,						// low speed
			 2,						// high speed
			 3						// symbols frequency coefficient
		);
		
		slot.y += 1;
		lines.x += 2;
		lines.SetNumbersX(-2, 334);
		// X positions for the five wheels, spaced about 65 to 66 apart.
		slot.SetWheelsX(new float[]{-2, 64, 130, 195.5f, 261});
	}
	
	@Override
	protected void InitAnimations(){
		// Every letter used in the strips gets an animation here; InitHelp later looks them up by
		// letter through GetAnimation.
		AddAnimation('B', PACK, Animations_Sea.SYM_B, 4.5f);
		AddAnimation('W', PACK, Animations_Sea.SYM_W, 3);
		AddAnimation('S', PACK, Animations_Sea.SYM_S, 12.5f);
		AddAnimation('1', PACK, Animations_Sea.SYM_1, 6.5f);
		AddAnimation('2', PACK, Animations_Sea.SYM_2, 17);
		AddAnimation('3', PACK, Animations_Sea.SYM_3, 10);
		AddAnimation('4', PACK, Animations_Sea.SYM_4, 1);
		AddAnimation('5', PACK, Animations_Sea.SYM_5, 1);
		AddAnimation('6', PACK, Animations_Sea.SYM_6, 1);
		AddAnimation('7', PACK, Animations_Sea.SYM_7, 1);
		AddAnimation('8', PACK, Animations_Sea.SYM_8, 1);
	}
	
	@Override
	protected void InitHelp(Help help){
		help.SetBackground(backSprite);
		help.SetWildSymbol(GetAnimation('W').GetFrame(0));
		help.SetWildMul(1);
		// These match prizes[8] in SeaLinePatterns for 5, 4, 3 and 2 wilds; the scatter prizes
		// below match prizes[9] the same way.
		help.SetWildPrizes(10000, 2000, 200, 5);
		help.SetNonWildSymbols(GetAnimation('B').GetFrame(0), GetAnimation('1').GetFrame(0), GetAnimation('S').GetFrame(0));
		help.SetBonusSymbols(GetAnimation('B').GetFrame(0));
		help.SetScatterSymbol(GetAnimation('S').GetFrame(0));
		help.SetScatterPrizes(100, 25, 10, 2);
		help.SetScatterParams(FREE_SPINS, 3);
		// Each call takes a row, a column, a picture and the 3, 4 and 5 of a kind payouts; '1'
		// uses prizes[7] and '8' uses prizes[0].
		help.SetSymbol(0, 0, GetAnimation('1').GetFrame(0), 25,90,750);
		help.SetSymbol(0, 1, GetAnimation('2').GetFrame(0), 15,80,400);
		help.SetSymbol(0, 2, GetAnimation('3').GetFrame(0), 12,70,250);
		help.SetSymbol(0, 3, GetAnimation('4').GetFrame(0), 10,50,200);
		help.SetSymbol(1, 0, GetAnimation('5').GetFrame(0), 8,40,125);
		help.SetSymbol(1, 1, GetAnimation('6').GetFrame(0), 6,25,100);
		help.SetSymbol(1, 2, GetAnimation('7').GetFrame(0), 4,20,75);
		help.SetSymbol(1, 3, GetAnimation('8').GetFrame(0), 3,15,50);
	}
}
