/*
 * Sets up the Greece slot game from the "local/greece" pack. The constructor passes Init fifteen
 * free spins, the shared line patterns, five symbol strips, four background items, a double-game
 * scene and a bonus game. InitAnimations binds an animation to each of the eleven symbol letters.
 * InitHelp builds the help page from the first frames of those animations, so it needs W, B, S and
 * 1 to 8 to be registered first.
 */
package com.synoza.great_slots.games.greece;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.greece.bonus_game.GreeceBonusGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Greece;

public class Greece extends Game {
    private static final int FREE_SPINS = 15;
    /**
     * Each strip has one S and one W. The first, third and fifth have one B and three of each
     * digit, while the second and fourth add another "B12345678" run, giving them two B and four
     * of each digit.
     */
    private static final String[] symbols = new String[] {
            "S12345678W12345678B12345678",
            "S12345678W12345678B12345678B12345678",
            "S12345678W12345678B12345678",
            "S12345678W12345678B12345678B12345678",
            "S12345678W12345678B12345678"
    };

    /**
     * W is the wild, B the bonus and S the scatter, with no non-wild symbols; the digits are
     * listed from '8' down to '1' ahead of W and S.
     */
    private static final LinePatterns linePatterns = new GreeceLinePatterns(new char[] {'8', '7', '6', '5', '4', '3', '2', '1', 'W', 'S'}, 'W', new char[] {}, 'B', 'S');

    /**
     * Kept as a field because the same sprite is both the second background item and the help
     * background.
     */
    private Sprite backSprite;

    public Greece() {
        topPanelCoords = new float[] { 159.0f, 2.0f, 0.0f, 2.0f, 113.0f, 0.0f};

        IDoubleGame doubleGame = new DoubleGameScene(this, "local/greece");
        doubleGame.AlignCards(30.0f, 75.0f, 68.0f, 60.0f);

        backSprite = Cuc.Resources().GetSprite("local/greece", "back");

        Init(FREE_SPINS, linePatterns, symbols,
                new StaticItem[] {
                        new StaticItem(Cuc.Resources().GetSprite("local/greece", "field")),
                        new StaticItem(backSprite),
                        new StaticItem(Cuc.Resources().GetSprite("local/greece", "side")),
                        new StaticItem(Cuc.Resources().GetSprite("local/greece", "side"))
                },
                doubleGame,
                new GreeceBonusGame(this, "local/greece"),
                "local/greece", 337.0f, 3.0f, 0.0f, 3
        );
    }

    @Override
    protected void InitAnimations() {
        AddAnimation('W', "local/greece", Animations_Greece.SYM_W, 5.5f);
        AddAnimation('S', "local/greece", Animations_Greece.SYM_S, 5.0f);
        AddAnimation('B', "local/greece", Animations_Greece.SYM_B, 3.5f);
        AddAnimation('1', "local/greece", Animations_Greece.SYM_1, 4.5f);
        AddAnimation('2', "local/greece", Animations_Greece.SYM_2, 4.0f);
        AddAnimation('3', "local/greece", Animations_Greece.SYM_3, 4.5f);
        AddAnimation('4', "local/greece", Animations_Greece.SYM_4, 1.0f);
        AddAnimation('5', "local/greece", Animations_Greece.SYM_5, 1.0f);
        AddAnimation('6', "local/greece", Animations_Greece.SYM_6, 1.0f);
        AddAnimation('7', "local/greece", Animations_Greece.SYM_7, 1.0f);
        AddAnimation('8', "local/greece", Animations_Greece.SYM_8, 1.0f);
    }

    @Override
    protected void InitHelp(Help help) {
        help.SetBackground(backSprite);
        help.SetWildSymbol(GetAnimation('W').GetFrame(0));
        help.SetWildMul(1);
        // Listed largest first, these equal the four values stored in row 8 of GreeceLinePatterns.
        help.SetWildPrizes(10000, 2000, 200, 5);
        help.SetNonWildSymbols(GetAnimation('B').GetFrame(0), GetAnimation('1').GetFrame(0), GetAnimation('S').GetFrame(0));
        help.SetBonusSymbols(GetAnimation('B').GetFrame(0));
        help.SetScatterSymbol(GetAnimation('S').GetFrame(0));
        // Likewise row 9 of GreeceLinePatterns, listed largest first.
        help.SetScatterPrizes(100, 25, 10, 2);
        help.SetScatterParams(FREE_SPINS, 3);

        // The last three numbers on each line repeat the values under keys 3, 4 and 5 of one
        // GreeceLinePatterns row, from row 7 for '1' down to row 0 for '8'.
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
