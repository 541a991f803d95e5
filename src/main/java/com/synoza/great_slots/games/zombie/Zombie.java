/*
 * Sets up the zombie slot game on top of Game. The constructor builds a double-up scene and a
 * bonus scene from the "local/zombie" pack and passes them to Init with the reel strips, the line
 * patterns and the background items, then shifts the line numbers and reels into place.
 * InitAnimations binds each reel symbol character to an animation and a speed. InitHelp reads
 * frame 0 of those animations to fill the help screen, so it needs InitAnimations to have run
 * first. FREE_SPINS feeds both Init and the help's scatter parameters.
 */
package com.synoza.great_slots.games.zombie;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.games.zombie.bonus_game.ZombieBonusGame;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Zombie;

public class Zombie extends Game
{
    private static final int FREE_SPINS = 20;
    /**
     * One strip per reel, one character per symbol. The second reel has an extra run of B and 1-8,
     * so it holds 36 symbols against 27 on the others, which makes those symbols more common
     * there.
     */
    private static final String symbols[] = {"S12345678W12345678B12345678", "S12345678W12345678B12345678B12345678", "S12345678W12345678B12345678", "S12345678W12345678B12345678", "S12345678W12345678B12345678"};
    /**
     * The alphabet order is the index order of the prize tables in ZombieLinePatterns: '8' is
     * index 0, '1' is index 7, 'W' is 8 and 'S' is 9. The help payouts below confirm this, since
     * '1' shows 25/90/750 like prizes[7]. No non-wild symbols are listed, 'W' is wild, 'B' is
     * bonus and 'S' is scatter.
     */
    private static final LinePatterns linePatterns = new ZombieLinePatterns(new char[]{'8', '7', '6', '5', '4', '3', '2', '1', 'W', 'S'}, 'W',  new char[]{}, 'B', 'S');

    /**
     * Kept as a field because InitHelp reuses it as the help background.
     */
    private Sprite backSprite;

    public Zombie()
    {
        IDoubleGame doubleGame = new DoubleGameScene(this, "local/zombie");

        doubleGame.AlignCards(18.f, 70.f, 68.f, 67.f);
        backSprite = Cuc.Resources().GetSprite("local/zombie", "back");
        Init(
                FREE_SPINS,
                linePatterns,
                symbols,
                new StaticItem[] {
                        new StaticItem(Cuc.Resources().GetSprite("local/zombie", "field")),
                        new StaticItem(backSprite),
                        new StaticItem(Cuc.Resources().GetSprite("local/zombie", "side")),
                        new StaticItem(Cuc.Resources().GetSprite("local/zombie", "side"))
                },
                doubleGame,
                new ZombieBonusGame(this, "local/zombie"),
                "local/zombie",
                0,
                5.f,
                2.f,
                1
        );

        lines.SetNumbersX(-3, 337);
        slot.y += 1;
        // The reel left edges sit about 65 to 66 units apart.
        slot.SetWheelsX(new float[] {-1.5f, 64.f, 130.f, 195.f, 261.f});
    }

    protected void InitAnimations()
    {
        AddAnimation('B', "local/zombie", Animations_Zombie.SYM_B, 8.f);
        AddAnimation('W', "local/zombie", Animations_Zombie.SYM_W, 8.f);
        AddAnimation('S', "local/zombie", Animations_Zombie.SYM_S, 5.f);
        AddAnimation('1', "local/zombie", Animations_Zombie.SYM_1, 4.f);
        AddAnimation('2', "local/zombie", Animations_Zombie.SYM_2, 5.5f);
        AddAnimation('3', "local/zombie", Animations_Zombie.SYM_3, 3.5f);
        AddAnimation('4', "local/zombie", Animations_Zombie.SYM_4, 1.f);
        AddAnimation('5', "local/zombie", Animations_Zombie.SYM_5, 1.f);
        AddAnimation('6', "local/zombie", Animations_Zombie.SYM_6, 1.f);
        AddAnimation('7', "local/zombie", Animations_Zombie.SYM_7, 1.f);
        AddAnimation('8', "local/zombie", Animations_Zombie.SYM_8, 1.f);
    }

    protected void InitHelp(Help help)
    {
        help.SetBackground(backSprite);
        help.SetWildSymbol(GetAnimation('W').GetFrame(0));
        help.SetWildMul(1);
        // These are the 5-, 4-, 3- and 2-of-a-kind wild prizes, the same values as prizes[8] in
        // ZombieLinePatterns.
        help.SetWildPrizes(10000, 2000, 200, 5);
        help.SetNonWildSymbols(GetAnimation('B').GetFrame(0), GetAnimation('1').GetFrame(0), GetAnimation('S').GetFrame(0));
        help.SetBonusSymbols(GetAnimation('B').GetFrame(0));
        help.SetScatterSymbol(GetAnimation('S').GetFrame(0));
        // These match the scatter table prizes[9] for 5, 4, 3 and 2 scatters.
        help.SetScatterPrizes(100, 25, 10, 2);
        help.SetScatterParams(FREE_SPINS, 1);

        // The three values are the 3-, 4- and 5-of-a-kind prizes, so this row mirrors prizes[7].
        help.SetSymbol(0,0, GetAnimation('1').GetFrame(0), 25, 90, 750);
        help.SetSymbol(0,1, GetAnimation('2').GetFrame(0), 15, 80, 400);
        help.SetSymbol(0,2, GetAnimation('3').GetFrame(0), 12, 70, 250);
        help.SetSymbol(0,3, GetAnimation('4').GetFrame(0), 10, 50, 200);
        help.SetSymbol(1,0, GetAnimation('5').GetFrame(0), 8, 40, 125);
        help.SetSymbol(1,1, GetAnimation('6').GetFrame(0), 6, 25, 100);
        help.SetSymbol(1,2, GetAnimation('7').GetFrame(0), 4, 20, 75);
        help.SetSymbol(1,3, GetAnimation('8').GetFrame(0), 3, 15, 50);
    }
}
