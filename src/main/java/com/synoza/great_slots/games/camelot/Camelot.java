/*
 * Sets up the Camelot slot game: its reels, line patterns with W as wild, O as bonus and S as
 * scatter, background items, a double game scene and a bonus game, all passed to Game.Init.
 * InitAnimations maps each reel character to an animation, and InitHelp fills the help screen with
 * symbols and pay values. backSprite is loaded before Init because InitHelp uses it as the help
 * background.
 */
package com.synoza.great_slots.games.camelot;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.camelot.bonus_game.CamelotBonusGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Camelot;

public class Camelot extends Game
{
	private static final int FREE_SPINS = 10;
	/**
	 * Five identical 27-character reels. Each reel holds one S, one W and one O, and three of each
	 * of B, C, F, E, A, Q, J and 9.
	 */
	private static final String[] symbols = {"SBCFEAQJ9WBCFEAQJ9OBCFEAQJ9",
		"SBCFEAQJ9WBCFEAQJ9OBCFEAQJ9", "SBCFEAQJ9WBCFEAQJ9OBCFEAQJ9",
		"SBCFEAQJ9WBCFEAQJ9OBCFEAQJ9", "SBCFEAQJ9WBCFEAQJ9OBCFEAQJ9"};
	/**
	 * The position of each character in this alphabet lines up with the prize table index in
	 * CamelotLinePatterns: '9' at index 0 pays 3/15/75, W at index 8 pays the wild prizes and S at
	 * index 9 pays the scatter prizes shown in InitHelp.
	 */
	private static final LinePatterns linePatterns = new CamelotLinePatterns(new char[]{'9', 'J', 'Q', 'A', 'E', 'F', 'C', 'B', 'W', 'S'},'W',new char[]{},'O','S');	
	private Sprite backSprite;
    
	public Camelot()
	{
		final IDoubleGame doubleGame=new DoubleGameScene(this, "local/camelot");
		doubleGame.AlignCards(15, 70, 90, 61);
		backSprite=Cuc.Resources().GetSprite("local/camelot", "back");	
		Init(FREE_SPINS, linePatterns, symbols, 
				new StaticItem[] { 
					new StaticItem(Cuc.Resources().GetSprite("local/camelot", "field")), 
					new StaticItem(backSprite),
					new StaticItem(Cuc.Resources().GetSprite("local/camelot", "side")),
					new StaticItem(Cuc.Resources().GetSprite("local/camelot", "side"))
				}, doubleGame, new CamelotBonusGame(this, "local/camelot"), "local/camelot", 337, 0, 0, 3);
	}
	
	@Override
	protected void InitAnimations() 
	{		
		AddAnimation('W', "local/camelot", Animations_Camelot.SYM_CROWN, 5);
		AddAnimation('O', "local/camelot", Animations_Camelot.SYM_KNIGHT, 4.5f);
		AddAnimation('B', "local/camelot", Animations_Camelot.SYM_CASTLE, 5);
		AddAnimation('S', "local/camelot", Animations_Camelot.SYM_JOKER, 6.5f);
		
		AddAnimation('C', "local/camelot", Animations_Camelot.SYM_EMBLEM, 6.5f);
		AddAnimation('F', "local/camelot", Animations_Camelot.SYM_WOMAN, 5.5f);
		// Reel letters E and A use the SYM_A and SYM_K animations; the pay table and help screen
		// refer to the reel letter.
		AddAnimation('E', "local/camelot", Animations_Camelot.SYM_A, 1);
		AddAnimation('A', "local/camelot", Animations_Camelot.SYM_K, 1);
		
		AddAnimation('Q', "local/camelot", Animations_Camelot.SYM_Q, 1);
		AddAnimation('J', "local/camelot", Animations_Camelot.SYM_J, 1);
		AddAnimation('9', "local/camelot", Animations_Camelot.SYM_10, 1);
	}

	@Override
	protected void InitHelp(Help help) 
	{
		help.SetBackground(backSprite);
		help.SetWildSymbol(GetAnimation('W').GetFrame(0));
		help.SetWildMul(2);
		help.SetWildPrizes(10000, 2000, 200, 5);
		// The help lists B, O and S as non-wild symbols, although the line patterns are built with
		// an empty nonWildSymbols array.
		help.SetNonWildSymbols(GetAnimation('B').GetFrame(0), GetAnimation('O').GetFrame(0), GetAnimation('S').GetFrame(0));
		help.SetBonusSymbols(GetAnimation('O').GetFrame(0));
		help.SetScatterSymbol(GetAnimation('S').GetFrame(0));
		help.SetScatterPrizes(500, 75, 20, 2);
		help.SetScatterParams(FREE_SPINS, 3);
		// Each SetSymbol places a symbol at a row and column of a 2 by 4 grid. The three numbers
		// repeat the pays for 3, 4 and 5 of a kind; for example, B shows prizes[7] with 25, 90 and
		// 750.
		help.SetSymbol(0, 0, GetAnimation('B').GetFrame(0), 25, 90, 750);
		help.SetSymbol(0, 1, GetAnimation('C').GetFrame(0), 15, 80, 400);
		help.SetSymbol(0, 2, GetAnimation('F').GetFrame(0), 12, 70, 250);
		help.SetSymbol(0, 3, GetAnimation('E').GetFrame(0), 10, 50, 200);
		
		help.SetSymbol(1, 0, GetAnimation('A').GetFrame(0), 8, 40, 125);
		help.SetSymbol(1, 1, GetAnimation('Q').GetFrame(0), 6, 25, 100);
		help.SetSymbol(1, 2, GetAnimation('J').GetFrame(0), 4, 20, 100);
		help.SetSymbol(1, 3, GetAnimation('9').GetFrame(0), 3, 15, 75);
	}
}
