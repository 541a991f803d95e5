/*
 * Runs a pick-a-vase bonus round as a scene. Start resets the bet, the prize, the logic and the
 * vases. Each vase click goes through Open, which asks BonusGameLogic for the next prize and
 * either adds bet times that prize or ends the round when the prize is zero or below. Exit is
 * reached only through exitPause, 1.5 seconds after every vase is open or one pick has lost. It
 * leaves the scene first and then hands the total prize to the owning Game.
 */
package com.synoza.great_slots.games.japan.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.Root;
import com.synoza.great_slots.bonus_game.BonusGameLogic;
import com.synoza.great_slots.bonus_game.DistributeLogic_4;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IBonusGame;
import com.synoza.items.CenteredText;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;

public class JapanBonusGame extends Scene implements IBonusGame {

    private final int ITEMS_NUM = 4;
    
    private BonusGameLogic logic;
    
    /**
     * Set once a pick loses, and it blocks further picks until Start clears it.
     */
    private boolean loss = false;
    private Vase[] vases;
    private ItemCallback pauseCallback;
    
    private Game game;
    
    private StaticItem back;
    private TextItem betText;
    private TextItem prizeText;
    private CenteredText hint;
    private PauseItem exitPause;
    
    private int bet;
    private long prize;
    
    private WinLoss pickLabel;
    
    public JapanBonusGame(Game game, String packName) {
        
        // The logic is sized for four items, matching the four vases made in InitVases.
        logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_4());
        
    	vases = new Vase[ITEMS_NUM];
    	
    	pauseCallback = new ItemCallback() {
			
			@Override
			public void Event(long param) {

				Exit();
			}
		};
    	
        this.game = game;

        back = new StaticItem(Cuc.Resources().GetSprite(packName, "bonus-back"));
        StaticItem leftSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
        StaticItem rightSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));

        // Only the left copy is mirrored, so the same side sprite appears flipped on the left and
        // unflipped on the right.
        leftSide.GetSprite().flip(true, false);

    	betText = new TextItem(Cuc.Resources().GetFont("f-normal"));
    	prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));
    	exitPause = new PauseItem();
    	pickLabel = new WinLoss();

    	StaticItem panel = new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));

        hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));

        AddItem(back);
        AddItem(leftSide);
        AddItem(rightSide);
        AddItem(panel);
        AddItem(betText);
        AddItem(prizeText);
        AddItem(hint);

        InitVases();

        AddItem(pickLabel);
        AddItem(exitPause);

        hint.SetText(Strings.Get("bonus-hint"));
        hint.SetColor(Color.WHITE);
        hint.x = 260.0f;
        hint.y = 20.0f;
        
        back.y = 36;
        
        leftSide.y = 36;
        rightSide.y = 36;
        
        leftSide.x = - leftSide.GetWidth();
        rightSide.x = 360.0f;

        {
            // Stretches the panel width by 1 / Root.ratio.h and shifts it left by half the added
            // width so it stays centred; for example, a 360-wide panel with ratio.h 0.75 becomes
            // 480 wide at x = -60.
            float prevWidth = panel.GetSprite().getWidth();
            float width = prevWidth / Root.ratio.h;
            float height = panel.GetSprite().getHeight() + 2.0f;
            panel.GetSprite().setSize(width, height);
            panel.x = - (width - prevWidth) / 2.0f;
        }
        
        betText.x = 10; betText.y = 21;
        prizeText.x = 10; prizeText.y = 3;
        
        betText.SetColor(new Color(1.0f, 1.0f, 0.8f, 1));
        prizeText.SetColor(new Color(1.0f, 1.0f, 0.8f, 1));

        pickLabel.Reset();

        pickLabel.y = 35.0f;
    }
    
    private void InitVases() {
	
    	ItemCallback callback = new ItemCallback() {
			
			@Override
			public void Event(long param) {
				
				Open((int) param);
			}
		};
		
		// The vases sit in a row at y = 40, 80 apart: x = 25, 105, 185 and 265.
		float offsetX = 25;
		float offsetY = 40;

		for (int i = 0; i < ITEMS_NUM; i++) {
	    	
			vases[i] = new Vase(i, callback);
			
	    	AddItem(vases[i]);
	    	
			vases[i].x = offsetX;
			vases[i].y = offsetY;
	    	
	    	offsetX += 80;
		}
	}
	
    private boolean AllOpenned() {
    	for (int i = 0; i < vases.length; i++) {
    		
    		if(vases[i].IsOpen() == false) {
    			
    			return false;
    		} 
		}
    	return true;
    }

    private void Open(int idx) {
        // Ignores a vase already picked and any click after a loss, so no prize is counted twice
        // while the exit pause runs.
        if(vases[idx].IsOpen() || loss) {
            return;
        }
        int prize = logic.GetNextPrize();
        // The result label goes 45 left of the chosen vase, for example at 140 for the vase at
        // 185.
        pickLabel.x = vases[idx].x - 45;
        if(prize > 0) {
            Cuc.Resources().PlaySound("bonus-won");
            vases[idx].Hide();
            pickLabel.Win(prize);
            // The prize is a multiplier of the bet: with bet 5 and a pick of 3, 15 is added.
            AddPrize(bet * prize);
            // After a win the round ends only once all four vases are open; until then the player
            // keeps picking.
            if(AllOpenned()) {
                exitPause.Pause(1500, pauseCallback);
            }
        }
        else {
            Cuc.Resources().PlaySound("bonus-loss");
            vases[idx].Hide();
            pickLabel.Loss();
            loss = true;
            exitPause.Pause(1500, pauseCallback);
        }
    }
    
    @Override
    public void Start(int bet) {
        
        // Start must run before each round because the loss flag, the shown prize and the hidden
        // vases all carry over from the last one.
        loss = false;

        this.bet = bet;
        betText.SetValue(bet + "");
        SetPrize(0);
        logic.Reset();
        
        for(int i=0; i<vases.length; i++) {
            vases[i].Reset();
        }

        pickLabel.Reset();
    }

    private void SetPrize(int prize) {
        this.prize = prize;
        prizeText.SetValue("PRIZE: " + this.prize);
    }

    private void AddPrize(int prize) {
        this.prize += prize;
        prizeText.SetValue("PRIZE: " + this.prize);
    }

    public long GetPrize() {
        return prize;
    }

    @Override
    public boolean Back() {

        return false;
    }

    private void Exit() {
        Cuc.GetScreens().Back(true);
        // Hands back the running total, the sum of bet times each winning multiplier.
        game.ReturnFromBonusGame(prize);
    }

    @Override
    public void AddToScreens() {

        Cuc.GetScreens().AddScene(this);
    }
}
