/*
 * Sets up the farm slot: five reels with the same strip, line patterns with wild 'W', bonus 'B'
 * and scatter 'S', 15 free spins, a double game and the apple bonus game, all passed to Init from
 * the constructor. InitAnimations and InitHelp override Game hooks: the first binds each symbol to
 * an animation from the "local/farm" pack, and the second fills the help screen with pictures and
 * pay values.
 */
package com.synoza.great_slots.games.farm;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.egypt.EgyptLinePatterns;
import com.synoza.great_slots.games.farm.bonus_game.FarmBonusGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Farm;

public class Farm extends Game {

	/**
	 * Used both by Init and by the help's scatter parameters, so the help shows the free spins
	 * actually given.
	 */
	private static final int FREE_SPINS = 15;
	/**
	 * Each strip holds 27 stops: S, W and B once each, and every digit from 1 to 8 three times.
	 */
	private static final String[] symbols = new String[] {
		"S12345678W12345678B12345678",
		"S12345678W12345678B12345678",
		"S12345678W12345678B12345678",
		"S12345678W12345678B12345678",
		"S12345678W12345678B12345678",
	};

	private static final LinePatterns linePatterns = new EgyptLinePatterns(
		new char[] {'8', '7', '6', '5', '4', '3', '2', '1', 'W', 'S'},
		'W',
		new char[] {},
		'B',
		'S');

	private Sprite backSprite;

	public Farm() {

		IDoubleGame doubleGame = new DoubleGameScene(this, "local/farm");
		doubleGame.AlignCards(25, 75, 70, 61);

		// Kept in a field because the same back sprite is a reel background here and the help
		// background in InitHelp.
		backSprite = Cuc.Resources().GetSprite("local/farm", "back");
		Init(FREE_SPINS,
			linePatterns,
			symbols,
			new StaticItem[] {
				new StaticItem(Cuc.Resources().GetSprite("local/farm", "field")),
				new StaticItem(backSprite),
				new StaticItem(Cuc.Resources().GetSprite("local/farm", "side")),
				new StaticItem(Cuc.Resources().GetSprite("local/farm", "side"))},
			doubleGame,
			new FarmBonusGame(this, "local/farm"),
			"local/farm", 337, 3, 0, 2);
	}

	@Override
	protected void InitAnimations() {
		AddAnimation('W', "local/farm", Animations_Farm.SYM_W, 6);
		AddAnimation('S', "local/farm", Animations_Farm.SYM_S, 6.5f);
		AddAnimation('B', "local/farm", Animations_Farm.SYM_B, 10.5f);
		AddAnimation('1', "local/farm", Animations_Farm.SYM_1, 7.5f);
		AddAnimation('2', "local/farm", Animations_Farm.SYM_2, 7);
		AddAnimation('3', "local/farm", Animations_Farm.SYM_3, 7);
		AddAnimation('4', "local/farm", Animations_Farm.SYM_4, 1);
		AddAnimation('5', "local/farm", Animations_Farm.SYM_5, 1);
		AddAnimation('6', "local/farm", Animations_Farm.SYM_6, 1);
		AddAnimation('7', "local/farm", Animations_Farm.SYM_7, 1);
		AddAnimation('8', "local/farm", Animations_Farm.SYM_8, 1);
	}

	@Override
	protected void InitHelp(Help help) {

		help.SetBackground(backSprite);

		// Each picture is frame 0 of an animation registered in InitAnimations, so that method
		// must have registered every character used here.
		help.SetWildSymbol(GetAnimation('W').GetFrame(0));
		help.SetWildMul(1);
		help.SetWildPrizes(10000, 2000, 200, 5);

		help.SetNonWildSymbols(
			GetAnimation('B').GetFrame(0),
			GetAnimation('1').GetFrame(0),
			GetAnimation('S').GetFrame(0));

		help.SetBonusSymbols(GetAnimation('B').GetFrame(0));

		help.SetScatterSymbol(GetAnimation('S').GetFrame(0));
		help.SetScatterPrizes(100, 25, 10, 2);
		help.SetScatterParams(FREE_SPINS, 2);

		// Line pays fall from symbol '1' (25, 90, 750) to symbol '8' (3, 15, 50).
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
