/*
 * Defines one slot game: five fixed strings of symbol characters, a line-pattern table with 'W' as
 * wild, 'B' as bonus and 'S' as scatter, and ten free spins. The constructor loads the table
 * sprites, builds a double-up card scene and the bottle bonus game, and passes all of these to
 * Game.Init. InitAnimations ties each symbol character to an animation. InitHelp then reads the
 * first frame of those animations, so any character it asks for must first be registered in
 * InitAnimations.
 */
package com.synoza.great_slots.games.wanted;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.games.wanted.bonus_game.WantedBonusGame;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Wanted;

public class Wanted extends Game {
    /**
     * Five strings, each a run of symbol characters. All of them draw from 'S', 'W', 'B' and '1'
     * to '8'. The third string ends with an extra W run where the first, second and fourth end
     * with a plain 1-8 run.
     */
    private static final String[] symbols = {
            "S12345678" +
            "W12345678" +
            "B12345678" +
            "12345678"  ,
            "S12345678" +
            "W12345678" +
            "B12345678" +
            "12345678"  ,

            "S12345678" +
            "W12345678" +
            "B12345678" +
            "W12345678"  ,

            "S12345678" +
            "W12345678" +
            "B12345678" +
            "12345678"  ,

            "S12345678W12345678B12345678"
    } ;

    /**
     * The position of a character in this alphabet matches the index into
     * WantedLinePatterns.prizes. For example, '8' at index 0 pays 3, 15 and 50, and '1' at index 7
     * pays 25, 90 and 750, the same as their help entries. 'B' is not in the alphabet and gets no
     * line prize.
     */
    private static final LinePatterns linePatterns = new WantedLinePatterns(
            new char[]{'8', '7', '6', '5', '4', '3', '2', '1', 'W', 'S'},
            'W',
            new char[]{},
            'B',
            'S');

    /**
     * The same count goes to Init and to the help screen's scatter parameters, so the two stay in
     * step.
     */
    private static final int FREE_SPINS = 10;

    /**
     * Kept as a field because it is used both as a table item and as the help background.
     */
    private Sprite backSprite;

    /**
     * The card positions set on the double-up scene are applied before the scene is handed to
     * Init.
     */
    public Wanted() {
        backSprite = Cuc.Resources().GetSprite("local/wanted", "back");

        IDoubleGame dg = new DoubleGameScene(this, "local/wanted");
        dg.AlignCards(28f, 75f, 61f, 61f);

        // The "side" sprite is wrapped in two separate StaticItems, so each copy can be positioned
        // on its own.
        Init(FREE_SPINS, linePatterns, symbols,
                new StaticItem[]{
                        new StaticItem(Cuc.Resources().GetSprite("local/wanted", "field")),
                        new StaticItem(backSprite),
                        new StaticItem(Cuc.Resources().GetSprite("local/wanted", "side")),
                        new StaticItem(Cuc.Resources().GetSprite("local/wanted", "side"))
                },
                dg,
                new WantedBonusGame(this, "local/wanted"),
                "local/wanted",
                337f, 5f, 0f, 1);
    }

    @Override
    protected void InitAnimations() {
        // bonus symbol
        AddAnimation('B', "local/wanted", Animations_Wanted.WAGON, 8f);

        // wild symbol
        AddAnimation('W', "local/wanted", Animations_Wanted.REVOLVER, 6.5f);

        // scatter symbol
        AddAnimation('S', "local/wanted", Animations_Wanted.COWBOY, 8.5f);

        // first help row symbols
        AddAnimation('1', "local/wanted", Animations_Wanted.STAR, 4.5f);
        AddAnimation('2', "local/wanted", Animations_Wanted.SALOON, 3.5f);
        AddAnimation('3', "local/wanted", Animations_Wanted.WIGWAM, 5.5f);
        AddAnimation('4', "local/wanted", Animations_Wanted.A, 1f);

        // second help row symbols
        AddAnimation('5', "local/wanted", Animations_Wanted.K, 1f);
        AddAnimation('6', "local/wanted", Animations_Wanted.Q, 1f);
        AddAnimation('7', "local/wanted", Animations_Wanted.J, 1f);
        AddAnimation('8', "local/wanted", Animations_Wanted._10, 1f);
    }

    @Override
    protected void InitHelp(Help help) {
        help.SetBackground(backSprite);

        // The wild prizes 10000, 2000, 200 and 5 are prizes[8] in WantedLinePatterns read from 5
        // matches down to 2. The scatter prizes 100, 25, 10 and 2 are prizes[9] in the same order.
        // Edit both places together.
        help.SetWildSymbol(GetAnimation('W').GetFrame(0));
        help.SetWildMul(2);
        help.SetWildPrizes(10000, 2000, 200, 5);
        help.SetNonWildSymbols(GetAnimation('B').GetFrame(0), GetAnimation('1').GetFrame(0), GetAnimation('S').GetFrame(0));
        help.SetBonusSymbols(GetAnimation('B').GetFrame(0));
        help.SetScatterSymbol(GetAnimation('S').GetFrame(0));
        help.SetScatterPrizes(100, 25, 10, 2);
        help.SetScatterParams(FREE_SPINS, 1);

        // The arguments are row, column, first frame, then the payouts for 3, 4 and 5 matches.
        // These must match the prize table: '1' pays 25/90/750 here and in prizes[7], and '8' pays
        // 3/15/50 here and in prizes[0].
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
