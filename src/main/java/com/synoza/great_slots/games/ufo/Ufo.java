/*
 * Sets up the UFO slot game on top of Game. It defines the symbol alphabet and marks the wild,
 * bonus and scatter symbols. It builds five symbol strings and passes them to Init with the
 * background items, a double game and a UfoBonusGame. InitAnimations maps each symbol to its
 * animation. InitHelp fills the help page with payouts that must match the tables in
 * UfoLinePatterns.
 */
package com.synoza.great_slots.games.ufo;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IDoubleGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.great_slots.games.ufo.bonus_game.UfoBonusGame;
import com.synoza.great_slots.help.Help;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Ufo;

public class Ufo extends Game
{
    private static final int FREE_SPINS = 20;
    
    private Sprite backSprite;
    
    /**
     * The order of this array matches the prize tables: the help values for '8' equal prizes[0],
     * those for '1' equal prizes[7], wild equals prizes[8] and scatter equals prizes[9].
     */
    private static final char[] alphabet = {'8', '7', '6', '5', '4', '3', '2', '1', 'W', 'S'}; 
    private static final char wild = 'W'; 
    /**
     * Empty, so no symbols are passed to LinePatterns in this role.
     */
    private static final char[] nonWildSymbols = {}; 
    private static final char bonus = 'B'; 
    private static final char scatter = 'S'; 
    
    private static final LinePatterns linePatterns = new UfoLinePatterns(alphabet, wild, nonWildSymbols, bonus, scatter);
    
    /**
     * Five strings passed to Init. The second and fourth add one more bonus-and-digits run, so 'B'
     * appears twice in each of them (36 characters) but once in each of the others (27
     * characters).
     */
    private static final String[] symbols = new String[] 
        {
            scatter + "12345678" + wild + "12345678" + bonus + "12345678",
            scatter + "12345678" + wild + "12345678" + bonus + "12345678" + bonus + "12345678",
            scatter + "12345678" + wild + "12345678" + bonus + "12345678",
            scatter + "12345678" + wild + "12345678" + bonus + "12345678" + bonus + "12345678",
            scatter + "12345678" + wild + "12345678" + bonus + "12345678",
        };

    public Ufo()
    {        
        IDoubleGame doubleGame = new DoubleGameScene(this, "local/ufo");
        doubleGame.AlignCards(25, 70, 69, 61);
        
        backSprite = Cuc.Resources().GetSprite("local/ufo", "back");
        
        Init(FREE_SPINS, linePatterns, symbols, 
            new StaticItem[] {new StaticItem(Cuc.Resources().GetSprite("local/ufo", "field")), new StaticItem(backSprite),
                              new StaticItem(Cuc.Resources().GetSprite("local/ufo", "side")), new StaticItem(Cuc.Resources().GetSprite("local/ufo", "side"))}, 
            doubleGame, new UfoBonusGame(this, "local/ufo"), "local/ufo", 0, 7, 2, 2);
        
        // Runs after Init, since the lines and slot fields it changes are used here after Init
        // returns.
        lines.SetNumbersX(-3.5f, 338);

        slot.x -= 1;
        slot.y += 1;
        
        // Added after Init, so this panel is added after the items Init sets up.
        StaticItem fsp = new StaticItem(Cuc.Resources().GetSprite("local/ufo", "free-spins-panel"));
        AddItem(fsp);
        fsp.x = 127;
        fsp.y = 202;
    }
    
    protected void InitAnimations() 
    {        
        AddAnimation(bonus, "local/ufo", Animations_Ufo.SYM_B, 8);
        AddAnimation(wild, "local/ufo", Animations_Ufo.SYM_W, 8);
        AddAnimation(scatter, "local/ufo", Animations_Ufo.SYM_S, 5);
        AddAnimation('1', "local/ufo", Animations_Ufo.SYM_1, 4);
        AddAnimation('2', "local/ufo", Animations_Ufo.SYM_2, 5.5f);
        AddAnimation('3', "local/ufo", Animations_Ufo.SYM_3, 3.5f);
        AddAnimation('4', "local/ufo", Animations_Ufo.SYM_4, 1);
        AddAnimation('5', "local/ufo", Animations_Ufo.SYM_5, 1);
        AddAnimation('6', "local/ufo", Animations_Ufo.SYM_6, 1);
        AddAnimation('7', "local/ufo", Animations_Ufo.SYM_7, 1);
        AddAnimation('8', "local/ufo", Animations_Ufo.SYM_8, 1);
    }

    protected void InitHelp(Help help) 
    { 
        help.SetBackground(backSprite);
        // The first frame of each animation serves as the symbol's picture, so InitAnimations must
        // already have run.
        help.SetWildSymbol(GetAnimation(wild).GetFrame(0));
        help.SetWildMul(1);
        // The same four values as prizes[8] in UfoLinePatterns, from five matches down to two;
        // change both together.
        help.SetWildPrizes(10000, 2000, 200, 5);
        help.SetNonWildSymbols(GetAnimation(bonus).GetFrame(0), GetAnimation('1').GetFrame(0), GetAnimation(scatter).GetFrame(0));
        help.SetBonusSymbols(GetAnimation(bonus).GetFrame(0));
        help.SetScatterSymbol(GetAnimation(scatter).GetFrame(0));
        // The same values as prizes[9] in UfoLinePatterns, from five down to two.
        help.SetScatterPrizes(100, 25, 10, 2);
        help.SetScatterParams(FREE_SPINS, 2);
        // The three numbers match prizes[7] for three, four and five matches. Each row below
        // follows the same rule down to '8' and prizes[0].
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
