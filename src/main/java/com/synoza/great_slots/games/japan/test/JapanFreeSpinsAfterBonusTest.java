/*
 * Builds a Game on the "local/japan" resources, with the same constructor flow as JapanBonusTest.
 * A DoubleGameScene is created and aligned, then handed to Init with the static line patterns, the
 * symbol strings, four background sprites and a new JapanBonusGame bound to this. InitAnimations
 * maps each symbol character to its Animations_Japan entry.
 */
package com.synoza.great_slots.games.japan.test;

import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.japan.JapanLinePatterns;
import com.synoza.great_slots.games.japan.bonus_game.JapanBonusGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Japan;

public class JapanFreeSpinsAfterBonusTest extends Game {
	/**
	 * Passed to Init as its first argument; among the Japan variants in this set, only
	 * JapanScattersTest uses a different value, 2.
	 */
	private static final int FREE_SPINS = 10;
	private static final String[] symbols = {"", "", "", "", ""};	
	private static final LinePatterns linePatterns = new JapanLinePatterns(new char[]{}, 'W', new char[]{}, 'B', 'S');
	
	
	public JapanFreeSpinsAfterBonusTest() {
		
		// The scene receives this while the constructor is still running and before Init is
		// called; its cards are aligned before it reaches Init.
		IDoubleGame doubleGame = new DoubleGameScene(this, "local/japan");
		doubleGame.AlignCards(28, 75, 69, 61);
		
		this.Init(FREE_SPINS, 
					linePatterns, 
					symbols, 
					new StaticItem[]{ 
									  new StaticItem(Cuc.Resources().GetSprite("local/japan", "field")), 
									  new StaticItem(Cuc.Resources().GetSprite("local/japan", "back")),
									  new StaticItem(Cuc.Resources().GetSprite("local/japan", "side")), 
									  new StaticItem(Cuc.Resources().GetSprite("local/japan", "side")) },
					doubleGame, 
				    new JapanBonusGame(this, "local/japan"), 
				    "local/japan",
				    337F,
				    5,
				    0,
				    2
				    );
		
		
	}
	/**
	 * Registers eleven animations, one each for 'B', 'W', 'S' and '1' through '8', each with its
	 * own float; the five digits '4' to '8' all use 1F.
	 */
	@Override
	protected void InitAnimations() {
		this.AddAnimation('B', "local/japan", Animations_Japan.SYM_B, 6F);
		this.AddAnimation('W', "local/japan", Animations_Japan.SYM_W, 7.5F);
		this.AddAnimation('S', "local/japan", Animations_Japan.SYM_S, 8F);
		this.AddAnimation('1', "local/japan", Animations_Japan.SYM_1, 6.5F);
		this.AddAnimation('2', "local/japan", Animations_Japan.SYM_2, 5F);
		this.AddAnimation('3', "local/japan", Animations_Japan.SYM_3, 4F);
		this.AddAnimation('4', "local/japan", Animations_Japan.SYM_4, 1F);
		this.AddAnimation('5', "local/japan", Animations_Japan.SYM_5, 1F);
		this.AddAnimation('6', "local/japan", Animations_Japan.SYM_6, 1F);
		this.AddAnimation('7', "local/japan", Animations_Japan.SYM_7, 1F);
		this.AddAnimation('8', "local/japan", Animations_Japan.SYM_8, 1F);
	}

}
