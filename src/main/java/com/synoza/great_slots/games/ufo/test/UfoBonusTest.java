/*
 * Builds a Game on the "local/ufo" pack with five empty symbol strings, twenty free spins, a
 * UfoLinePatterns with empty character arrays, a DoubleGameScene and a UfoBonusGame. It also
 * registers an animation for each symbol character.
 */
package com.synoza.great_slots.games.ufo.test;

import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.games.ufo.UfoLinePatterns;
import com.synoza.great_slots.games.ufo.bonus_game.UfoBonusGame;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Ufo;

public class UfoBonusTest extends Game
{
	private static final int FREE_SPINS = 20;

	/**
	 * Five entries, all empty, handed to Init unchanged.
	 */
	private static final String[] symbols = new String[] {
		"",
		"",
		"",
		"",
		""
	};

	private static final LinePatterns linePatterns = new UfoLinePatterns(new char[]{}, 'W', new char[]{
	}, 'B', 'S');

	public UfoBonusTest()
	{
		// Created before Init because Init receives it as an argument.
		IDoubleGame doubleScene = new DoubleGameScene(this, "local/ufo");
		doubleScene.AlignCards(25, 70, 69, 61);

		// Init takes the four background items field, back and two copies of side. It also gets
		// the double scene, a new bonus scene bound to this game, the pack name and the integers
		// 0, 7, 2, 2 that Game interprets.
		Init(FREE_SPINS, linePatterns, symbols,
			new StaticItem[] {
				new StaticItem(Cuc.Resources().GetSprite("local/ufo", "field")),
				new StaticItem(Cuc.Resources().GetSprite("local/ufo", "back")),
				new StaticItem(Cuc.Resources().GetSprite("local/ufo", "side")),
				new StaticItem(Cuc.Resources().GetSprite("local/ufo", "side")),
			}, doubleScene, new UfoBonusGame(this, "local/ufo"), "local/ufo", 0, 7, 2, 2);

		// Runs after Init and offsets the slot by -1 on x and +1 on y.
		lines.SetNumbersX(-3.5f, 338);

		slot.x -= 1;
		slot.y += 1;
	}

	@Override
	protected void InitAnimations()
	{
		AddAnimation('B', "local/ufo", Animations_Ufo.SYM_B, 8.0f);
		AddAnimation('W', "local/ufo", Animations_Ufo.SYM_W, 8.0f);
		AddAnimation('S', "local/ufo", Animations_Ufo.SYM_S, 5.0f);
		AddAnimation('1', "local/ufo", Animations_Ufo.SYM_1, 4.0f);
		AddAnimation('2', "local/ufo", Animations_Ufo.SYM_2, 5.5f);
		AddAnimation('3', "local/ufo", Animations_Ufo.SYM_3, 3.5f);
		AddAnimation('4', "local/ufo", Animations_Ufo.SYM_4, 1);
		AddAnimation('5', "local/ufo", Animations_Ufo.SYM_5, 1);
		AddAnimation('6', "local/ufo", Animations_Ufo.SYM_6, 1);
		AddAnimation('7', "local/ufo", Animations_Ufo.SYM_7, 1);
		AddAnimation('8', "local/ufo", Animations_Ufo.SYM_8, 1);
	}
}
