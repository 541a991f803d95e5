/*
 * Builds a Camelot Game through a single Init call. That call takes 2 free spins,
 * CamelotLinePatterns configured with 'W', 'O' and 'S', a five-entry symbols array and four
 * background sprites from "local/camelot". It also takes a DoubleGameScene and a CamelotBonusGame,
 * both bound to this game and that pack. InitAnimations then maps eleven symbol characters to
 * Camelot animations, each with a numeric factor.
 */
package com.synoza.great_slots.games.camelot.test;

import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.double_game.DoubleGameScene;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.camelot.CamelotLinePatterns;
import com.synoza.great_slots.games.camelot.bonus_game.CamelotBonusGame;
import com.synoza.great_slots.games.patterns.LinePatterns;
import com.synoza.items.StaticItem;
import com.synoza.resource.Animations_Camelot;

public class CamelotBonusTest extends Game{
    
    private static final int FREE_SPINS = 2;
    
    private static final String symbols[] = new String[]{
        "","","","",""
    };    
  
    /**
     * Two empty char arrays surround the 'W' and 'O' characters, and 'S' comes last. All three
     * letters also receive animations in InitAnimations.
     */
    private static final LinePatterns linePatterns = 
            new CamelotLinePatterns(new char[]{}, 'W', new char[]{}, 'O', 'S'); 

    public CamelotBonusTest(){  
        
        // The side sprite appears twice, once for each edge. The bonus game is given this
        // instance, so its Exit returns the prize here through ReturnFromBonusGame.
        Init(
                FREE_SPINS,
                linePatterns, 
                symbols, 
                new StaticItem[]{
                            new StaticItem(Cuc.Resources().GetSprite("local/camelot", "field")),
                            new StaticItem(Cuc.Resources().GetSprite("local/camelot", "back")),
                            new StaticItem(Cuc.Resources().GetSprite("local/camelot", "side")),
                            new StaticItem(Cuc.Resources().GetSprite("local/camelot", "side")),
                },
                new DoubleGameScene(this, "local/camelot"),
                new CamelotBonusGame(this, "local/camelot"),
                "local/camelot",
                337, 0, 0, 3);
    }
    
    @Override
    protected void InitAnimations() {
        AddAnimation('W', "local/camelot", Animations_Camelot.SYM_CROWN, 5);
        AddAnimation('O', "local/camelot", Animations_Camelot.SYM_KNIGHT, 4.5f);
        AddAnimation('B', "local/camelot", Animations_Camelot.SYM_CASTLE, 5);
        AddAnimation('S', "local/camelot", Animations_Camelot.SYM_JOKER, 6.5f);
        AddAnimation('C', "local/camelot", Animations_Camelot.SYM_EMBLEM, 6.5f);
        AddAnimation('F', "local/camelot", Animations_Camelot.SYM_WOMAN, 5.5f);
        
        AddAnimation('E', "local/camelot", Animations_Camelot.SYM_A, 1.0f);
        AddAnimation('A', "local/camelot", Animations_Camelot.SYM_K, 1.0f);
        AddAnimation('Q', "local/camelot", Animations_Camelot.SYM_Q, 1.0f);
        AddAnimation('J', "local/camelot", Animations_Camelot.SYM_J, 1.0f);
        AddAnimation('9', "local/camelot", Animations_Camelot.SYM_10, 1.0f);        
    }    
    
}
