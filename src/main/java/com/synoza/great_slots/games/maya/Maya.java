/*
 * Sets up the Maya slot game on top of Game. The constructor builds a double-up card scene and a
 * wheel bonus scene, then passes them to Init along with the background items, the reel strings,
 * the line rules and 25 free spins. After that it places the line numbers and the wheels. InitHelp
 * builds the help screen from frame 0 of the animations that InitAnimations registers, and its
 * payouts copy the table in MayaLinePatterns.
 */
package com.synoza.great_slots.games.maya;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.maya.bonus_game.MayaBonusGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Maya;

public class Maya extends Game {

    /**
     * Shared by Init and the help screen's scatter parameters, so both use the same free-spin
     * count.
     */
    private static final int FREE_SPINS = 25;

    /**
     * Five strings, one for each wheel position set in the constructor. The second string repeats
     * the B12345678 block, so it is 36 characters long while the others are 27.
     */
    private static final String[] symbols = new String[]{
            "S12345678W12345678B12345678",
            "S12345678W12345678B12345678B12345678",
            "S12345678W12345678B12345678",
            "S12345678W12345678B12345678",
            "S12345678W12345678B12345678"
    };

    /**
     * The alphabet order decides the prize row: index 0 is '8' and index 9 is 'S', matching rows 0
     * to 9 in MayaLinePatterns.SetPrizes. 'B' is not in the alphabet, so it has no row.
     */
    private static final LinePatterns linePatterns = new MayaLinePatterns(
            new char[] {'8', '7', '6', '5', '4', '3', '2', '1', 'W', 'S'},
            'W',
            new char[] {},
            'B',
            'S'
    );

    private Sprite backSprite;

    public Maya() {
        IDoubleGame doubleGame = new DoubleGameScene(this, "local/maya");
        doubleGame.AlignCards(26f, 65f, 74f, 59.5f);

        // Kept in a field because the same sprite is both a static item here and the help
        // background in InitHelp.
        backSprite = Cuc.Resources().GetSprite("local/maya", "back");
        Init(
                FREE_SPINS,
                linePatterns,
                symbols,
                new StaticItem[]{
                    new StaticItem(Cuc.Resources().GetSprite("local/maya", "field")),
                    new StaticItem(backSprite),
                    new StaticItem(Cuc.Resources().GetSprite("local/maya", "side")),
                    new StaticItem(Cuc.Resources().GetSprite("local/maya", "side"))
                    },
                doubleGame,
                new MayaBonusGame(this, "local/maya"),
                "local/maya", 0, 5, 2.0f, 1);

        lines.SetNumbersX(-2f, 337f);
        // The five x values match the five reel strings and sit about 65 apart, for example 64
        // then 130.
        slot.SetWheelsX(new float[] {-1f, 64f, 130, 195f, 260.5f});
    }

    protected void InitAnimations() {
        AddAnimation('B', "local/maya", Animations_Maya.SYM_B, 6.5f);
        AddAnimation('W', "local/maya", Animations_Maya.SYM_W, 4.5f);
        AddAnimation('S', "local/maya", Animations_Maya.SYM_S, 5.5f);
        AddAnimation('1', "local/maya", Animations_Maya.SYM_1, 4.0f);
        AddAnimation('2', "local/maya", Animations_Maya.SYM_2, 4.0f);
        AddAnimation('3', "local/maya", Animations_Maya.SYM_3, 2.5f);
        AddAnimation('4', "local/maya", Animations_Maya.SYM_4, 1.0f);
        AddAnimation('5', "local/maya", Animations_Maya.SYM_5, 1.0f);
        AddAnimation('6', "local/maya", Animations_Maya.SYM_6, 1.0f);
        AddAnimation('7', "local/maya", Animations_Maya.SYM_7, 1.0f);
        AddAnimation('8', "local/maya", Animations_Maya.SYM_8, 1.0f);
    }

    protected void InitHelp(Help help) {
        help.SetBackground(backSprite);

        help.SetWildSymbol(GetAnimation('W').GetFrame(0));
        help.SetWildMul(1);
        // These are the numbers of prizes[8], the 'W' row, listed from 5 symbols down to 2.
        help.SetWildPrizes(10000, 2000, 200, 5);

        help.SetNonWildSymbols(
                GetAnimation('B').GetFrame(0),
                GetAnimation('1').GetFrame(0),
                GetAnimation('S').GetFrame(0)
        );

        help.SetBonusSymbols(
                GetAnimation('B').GetFrame(0)
        );

        help.SetScatterSymbol(GetAnimation('S').GetFrame(0));
        // These match prizes[9], the 'S' row, again listed from 5 symbols down to 2.
        help.SetScatterPrizes(100, 25, 10, 2);
        help.SetScatterParams(FREE_SPINS, 1);

        // These values must stay in step with MayaLinePatterns. '1' shows 25, 90 and 750, which is
        // prizes[7] for 3, 4 and 5 symbols, because '1' is index 7 of the alphabet.
        help.SetSymbol(0, 0, GetAnimation('1').GetFrame(0), 25, 90, 750);
        help.SetSymbol(0, 1, GetAnimation('2').GetFrame(0), 15, 80, 400);
        help.SetSymbol(0, 2, GetAnimation('3').GetFrame(0), 12, 70, 250);
        help.SetSymbol(0, 3, GetAnimation('4').GetFrame(0), 10, 50, 200);
        help.SetSymbol(1, 0, GetAnimation('5').GetFrame(0), 8, 40, 125);
        help.SetSymbol(1, 1, GetAnimation('6').GetFrame(0), 6, 25, 100);
        help.SetSymbol(1, 2, GetAnimation('7').GetFrame(0), 4, 20, 75);
        help.SetSymbol(1, 3, GetAnimation('8').GetFrame(0), 3, 15, 50);
    }
};
