/*
 * Sets up a slot Game from the "local/egypt" resources. The constructor builds and aligns a
 * double-game scene, then calls the inherited Init with FREE_SPINS, the shared line patterns, the
 * symbol strings, four sprite items, that scene and a new EgyptBonusGame. After Init, lines is
 * shifted one unit right. InitAnimations gives each symbol character an animation.
 */
package com.synoza.great_slots.games.egypt.test;

import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.egypt.EgyptLinePatterns;
import com.synoza.great_slots.games.egypt.bonus_game.EgyptBonusGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Egypt;

public class EgyptScattersTest extends Game {
    /**
     * Set to 2 here and passed to Init as its first argument.
     */
    private static final int FREE_SPINS = 2;
    /**
     * Five empty entries; the static array is the same one for every instance.
     */
    private static final String[] symbols = new String[] {"", "", "", "", ""};

    /**
     * Shared by all instances and built at class load; 'W', 'B' and 'S' are also registered in
     * InitAnimations, and both char arrays passed are empty.
     */
    private static final LinePatterns linePatterns = new EgyptLinePatterns(new char[] {}, 'W', new char[] {}, 'B', 'S');

    public EgyptScattersTest(){
        // Given this game as owner during construction, then aligned before Init receives it.
        final IDoubleGame doubleGame = new DoubleGameScene(this, "local/egypt");
        doubleGame.AlignCards(25,75, 70, 61);

        // Four sprite items go in, with two separate StaticItems made from the one "side" sprite.
        Init(FREE_SPINS, linePatterns, symbols,
                new StaticItem[] {
                        new StaticItem(Cuc.Resources().GetSprite("local/egypt", "field")),
                        new StaticItem(Cuc.Resources().GetSprite("local/egypt", "back")),
                        new StaticItem(Cuc.Resources().GetSprite("local/egypt", "side")),
                        new StaticItem(Cuc.Resources().GetSprite("local/egypt", "side"))
                },
                doubleGame,
                new EgyptBonusGame(this, "local/egypt"),
                "local/egypt", 337, 3, 0, 2);

        //shift the reels right by one unit:
        lines.x += 1;
    }

    @Override
    protected void InitAnimations() {
        // Registers eleven characters from the same folder, the three special characters and
        // digits 1 to 8, with 4 through 8 set to 1.
        AddAnimation('W', "local/egypt", Animations_Egypt.SYM_W, 6);
        AddAnimation('S', "local/egypt", Animations_Egypt.SYM_S, 6.5f);
        AddAnimation('B', "local/egypt", Animations_Egypt.SYM_B, 10.5f);
        AddAnimation('1', "local/egypt", Animations_Egypt.SYM_1, 7.5f);
        AddAnimation('2', "local/egypt", Animations_Egypt.SYM_2, 7);
        AddAnimation('3', "local/egypt", Animations_Egypt.SYM_3, 7);
        AddAnimation('4', "local/egypt", Animations_Egypt.SYM_4, 1);
        AddAnimation('5', "local/egypt", Animations_Egypt.SYM_5, 1);
        AddAnimation('6', "local/egypt", Animations_Egypt.SYM_6, 1);
        AddAnimation('7', "local/egypt", Animations_Egypt.SYM_7, 1);
        AddAnimation('8', "local/egypt", Animations_Egypt.SYM_8, 1);
    }
}
