/*
 * Sets up a Game subclass from "local/wanted" resources with FREE_SPINS of 2, five "128" symbol
 * strings, card alignment 28, 75, 61, 61 and a final Init argument of 3. The constructor aligns
 * the double game's cards, then builds the bonus game and sprites inside the Init call.
 * InitAnimations ties each symbol character to an animation.
 */
package com.synoza.great_slots.games.wanted.test;

import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.games.wanted.WantedLinePatterns;
import com.synoza.great_slots.games.wanted.bonus_game.WantedBonusGame;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Wanted;

public class WantedPrizeTest extends Game {
    private static final int FREE_SPINS = 2;

    /**
     * Five identical entries, held in one static array shared by every instance and passed to Init
     * unchanged.
     */
    private static final String[] symbols = {"128", "128", "128", "128", "128"};

    private static final LinePatterns linePatterns = new WantedLinePatterns(new char[]{}, 'W', new char[]{}, 'B', 'S');

    public WantedPrizeTest() {

        IDoubleGame doubleGame = new DoubleGameScene(this, "local/wanted");
        // These alignment values differ from the 15, 70, 90, 61 used by the other Wanted classes
        // in this package.
        doubleGame.AlignCards(28, 75, 61, 61);

        Init(FREE_SPINS, linePatterns, symbols,
                new StaticItem[]{
                        new StaticItem(Cuc.Resources().GetSprite("local/wanted", "field")),
                        new StaticItem(Cuc.Resources().GetSprite("local/wanted", "back")),
                        new StaticItem(Cuc.Resources().GetSprite("local/wanted", "side")),
                        new StaticItem(Cuc.Resources().GetSprite("local/wanted", "side"))
                },
                doubleGame,
                new WantedBonusGame(this, "local/wanted"),
                "local/wanted", 337, 5, 0, 3
        );
    }
    @Override
    protected void InitAnimations() {
        // The keys 'B', 'W' and 'S' match the characters passed to WantedLinePatterns above.
        AddAnimation('B', "local/wanted", Animations_Wanted.WAGON, 8f);
        AddAnimation('W', "local/wanted", Animations_Wanted.REVOLVER, 6.5f);
        AddAnimation('S', "local/wanted", Animations_Wanted.COWBOY, 8.5f);
        AddAnimation('1', "local/wanted", Animations_Wanted.STAR, 4.5f);
        AddAnimation('2', "local/wanted", Animations_Wanted.SALOON, 3.5f);
        AddAnimation('3', "local/wanted", Animations_Wanted.WIGWAM, 5.5f);
        AddAnimation('4', "local/wanted", Animations_Wanted.A, 1f);
        AddAnimation('5', "local/wanted", Animations_Wanted.K, 1f);
        AddAnimation('6', "local/wanted", Animations_Wanted.Q, 1f);
        AddAnimation('7', "local/wanted", Animations_Wanted.J, 1f);
        AddAnimation('8', "local/wanted", Animations_Wanted._10, 1f);
    }
}
