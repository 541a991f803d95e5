/*
 * Sets up the USA-themed slot game. The constructor builds the double game and bonus game from the
 * local/usa pack and keeps the back sprite for reuse. It hands the reel strings, line patterns and
 * background items to Init, then tunes positions and gives each of the five wheels its own x
 * offset. InitHelp reads frame 0 of animations looked up by character, so every character it names
 * must have been added in InitAnimations. The payouts it feeds to the help screen equal the prize
 * tables in UsaLinePatterns.
 */
package com.synoza.great_slots.games.usa;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.games.usa.bonus_game.UsaBonusGame;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Usa;

public class Usa extends Game {

    private static final int FREE_SPINS = 10;
    private static final String PACK = "local/usa";

    /**
     * Five strings, one per wheel offset set in the constructor, where each character is a symbol
     * key. The first strip has 36 characters and holds 'W' twice, the second has 33, and the last
     * three repeat the same 27-character sequence.
     */
    private static final String[] symbols = { "S12345678W12345678BW1234567812345678",
                                              "S12345678W12345678B12345678345678",
                                              "S12345678W12345678B12345678",
                                              "S12345678W12345678B12345678",
                                              "S12345678W12345678B12345678",
                                           };

    /**
     * The alphabet order matches the prize slots in UsaLinePatterns. '8' at index 0 and prizes[0]
     * both pay 3, 15 and 50, 'W' at index 8 matches the wild prizes, and 'S' at index 9 matches
     * the scatter prizes given to the help screen.
     */
    private static final LinePatterns linePatterns = new UsaLinePatterns(new char[] {'8', '7', '6', '5', '4', '3', '2', '1', 'W', 'S'}, 'W', new char[] {}, 'B', 'S');

    /**
     * Kept as a field because the same sprite is used twice: as a background item passed to Init
     * and as the help screen background.
     */
    private Sprite backSprite;

    public Usa() {
        IDoubleGame doubleGame = new DoubleGameScene(this, PACK);
        doubleGame.AlignCards(25, 60, 65, 62);
        backSprite = Cuc.Resources().GetSprite(PACK, "back");
        Init(FREE_SPINS, linePatterns,
             symbols,
             new StaticItem[] {
                 new StaticItem(Cuc.Resources().GetSprite(PACK, "field")),
                 new StaticItem(backSprite),
                 new StaticItem(Cuc.Resources().GetSprite(PACK, "side")),
                 new StaticItem(Cuc.Resources().GetSprite(PACK, "side")) },
                    doubleGame, new UsaBonusGame(this, PACK), PACK, 0, 7, 2, 3);
        slot.y += 1;
        lines.x += 2;
        lines.SetNumbersX(-4, 336);
        // Five x offsets, one per reel string, spaced about 65 to 66 units apart.
        slot.SetWheelsX(new float[] {-2, 64, 130, 195.5f, 261 });
    }

    @Override
    protected void InitAnimations() {
        AddAnimation('B', PACK, Animations_Usa.SYM_B, 13);
        AddAnimation('W', PACK, Animations_Usa.SYM_W, 12);
        AddAnimation('S', PACK, Animations_Usa.SYM_S, 11);
        AddAnimation('1', PACK, Animations_Usa.SYM_1, 6.5f);
        AddAnimation('2', PACK, Animations_Usa.SYM_2, 5);
        AddAnimation('3', PACK, Animations_Usa.SYM_3, 4.5f);
        AddAnimation('4', PACK, Animations_Usa.SYM_4, 1);
        AddAnimation('5', PACK, Animations_Usa.SYM_5, 1);
        AddAnimation('6', PACK, Animations_Usa.SYM_6, 1);
        AddAnimation('7', PACK, Animations_Usa.SYM_7, 1);
        AddAnimation('8', PACK, Animations_Usa.SYM_8, 1);
    }

    @Override
    protected void InitHelp(Help help) {
        help.SetBackground(backSprite);
        help.SetWildSymbol(GetAnimation('W').GetFrame(0));
        help.SetWildMul(1);
        // Given from five matches down to two, the reverse order of prizes[8] in UsaLinePatterns.
        help.SetWildPrizes(10000, 2000, 200, 5);
        help.SetNonWildSymbols(GetAnimation('B').GetFrame(0),
                               GetAnimation('1').GetFrame(0),
                               GetAnimation('S').GetFrame(0));
        help.SetBonusSymbols(GetAnimation('B').GetFrame(0));
        help.SetScatterSymbol(GetAnimation('S').GetFrame(0));
        help.SetScatterPrizes(100, 25, 10, 2);
        // Reuses FREE_SPINS so the help screen shows the same count that was given to Init.
        help.SetScatterParams(FREE_SPINS, 3);

        // The first two arguments place symbols in two groups of four, '1' to '4' and then '5' to
        // '8'. The last three are the 3, 4 and 5-match payouts: '1' shows 25, 90 and 750, the same
        // values as prizes[7].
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
