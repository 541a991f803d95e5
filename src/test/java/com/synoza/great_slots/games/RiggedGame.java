/*
 * Builds an Egypt-based game whose reels are passed in by the test, so a spin's symbols and prizes
 * are known in advance. It loads the egypt pack and registers under the id "rigged", which names
 * its preference keys. It reuses Egypt's line patterns, double game and bonus game.
 */
package com.synoza.great_slots.games;

import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.egypt.EgyptLinePatterns;
import com.synoza.great_slots.games.egypt.bonus_game.EgyptBonusGame;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Egypt;

/**
 * Egypt with reels given by the test (a reel of one repeated symbol always shows it), to make spins known.
 */
public class RiggedGame extends Game {
	public RiggedGame(String... reels) {
		Cuc.Resources().LoadAndProcessPack("local/egypt");
		SetAppId("rigged");
		// The tests use 'B' on the reels for the bonus game and 'S' for the free spins.
		Init(15, new EgyptLinePatterns(new char[] {'8', '7', '6', '5', '4', '3', '2', '1', 'W', 'S'}, 'W', new char[] {}, 'B', 'S'),
			reels,
			new StaticItem[] {
				new StaticItem(Cuc.Resources().GetSprite("local/egypt", "field")),
				new StaticItem(Cuc.Resources().GetSprite("local/egypt", "back")),
				new StaticItem(Cuc.Resources().GetSprite("local/egypt", "side")),
				new StaticItem(Cuc.Resources().GetSprite("local/egypt", "side"))},
			new DoubleGameScene(this, "local/egypt"), new EgyptBonusGame(this, "local/egypt"), "local/egypt", 337, 3, 0, 2);
	}

	@Override
	protected void InitAnimations() {
		// Every symbol, 'B' included, gets the same animation, so any letter a test puts on a reel
		// has a sprite.
		for (char c : "12345678WSB".toCharArray())
			AddAnimation(c, "local/egypt", Animations_Egypt.SYM_1, 7.5f);
	}
}
