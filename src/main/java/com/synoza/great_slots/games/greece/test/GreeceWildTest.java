/*
 * Builds a Greece-themed slot game for a wild test by extending Game. Its constructor creates a
 * card double-up scene and a GreeceBonusGame on "local/greece". Both are passed to the inherited
 * Init with line patterns, a symbol array, four sprites and numeric settings. InitAnimations maps
 * each symbol character to an animation from that resource set.
 */
package com.synoza.great_slots.games.greece.test;

import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.greece.GreeceLinePatterns;
import com.synoza.great_slots.games.greece.bonus_game.GreeceBonusGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Greece;

public class GreeceWildTest extends Game {

    private static final int FREE_SPINS = 15;

    /**
     * This five-entry symbol array is passed straight to Init.
     */
    private static final String[] symbols = {
                                "", "", "",
                                "", ""
    };

    /**
     * The static field is created once and shared by all instances. 'W', 'B' and 'S' here are also
     * keys in InitAnimations, so renaming one means updating the other.
     */
    private static final LinePatterns linePatterns = new GreeceLinePatterns(new char[]{ }, 'W', new char[]{ }, 'B', 'S');

    public GreeceWildTest() {
        // The double-up scene takes this game, and its card layout is set before Init.
        IDoubleGame doubleGame = new DoubleGameScene(this, "local/greece");
        doubleGame.AlignCards(30f, 75f, 68f, 60f);

        // "side" is loaded into two separate StaticItems. 337f, 3f, 0f and 3 are forwarded to Init
        // as written.
        Init(FREE_SPINS, linePatterns,
                symbols,
                new StaticItem[]{
                        new StaticItem(Cuc.Resources().GetSprite("local/greece", "field")),
                        new StaticItem(Cuc.Resources().GetSprite("local/greece", "back")),
                        new StaticItem(Cuc.Resources().GetSprite("local/greece", "side")),
                        new StaticItem(Cuc.Resources().GetSprite("local/greece", "side"))
                },
                doubleGame,
                new GreeceBonusGame(this, "local/greece"),
                "local/greece",
                337f,
                3f,
                0f,
                3);
    }

    @Override
    protected void InitAnimations() {
        // This makes eleven registrations, one per character. The letters take 3.5f to 5.5f, and
        // digits 1 to 3 take 4.0f or 4.5f.
        AddAnimation('W', "local/greece", Animations_Greece.SYM_W, 5.5f);
        AddAnimation('S', "local/greece", Animations_Greece.SYM_S, 5.0f);
        AddAnimation('B', "local/greece", Animations_Greece.SYM_B, 3.5f);
        AddAnimation('1', "local/greece", Animations_Greece.SYM_1, 4.5f);
        AddAnimation('2', "local/greece", Animations_Greece.SYM_2, 4.0f);
        AddAnimation('3', "local/greece", Animations_Greece.SYM_3, 4.5f);
        // Each digit from 4 to 8 takes 1.0f.
        AddAnimation('4', "local/greece", Animations_Greece.SYM_4, 1.0f);
        AddAnimation('5', "local/greece", Animations_Greece.SYM_5, 1.0f);
        AddAnimation('6', "local/greece", Animations_Greece.SYM_6, 1.0f);
        AddAnimation('7', "local/greece", Animations_Greece.SYM_7, 1.0f);
        AddAnimation('8', "local/greece", Animations_Greece.SYM_8, 1.0f);
    }
}
