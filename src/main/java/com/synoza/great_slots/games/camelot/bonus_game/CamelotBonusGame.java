/*
 * Runs a four-knight pick bonus round as a Scene. Start(bet) must come first: it stores the bet
 * and clears the flags, the BonusGameLogic draw sequence and every Knight. Each knight click
 * reaches Open(idx) through a shared callback, and Open takes the next prize from the logic. A
 * positive prize is multiplied by the bet and added to the total. A non-positive prize marks the
 * round lost and blocks further picks. Either a loss or all four knights opened schedules Exit
 * after 1500 through exitPause, and Exit leaves the screen and hands the total to the owning Game.
 */
package com.synoza.great_slots.games.camelot.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.great_slots.Root;
import com.synoza.great_slots.bonus_game.BonusGameLogic;
import com.synoza.great_slots.bonus_game.DistributeLogic_4;
import com.synoza.great_slots.double_game.TieWinLoss;
import com.synoza.great_slots.games.Game;
import com.synoza.great_slots.games.IBonusGame;
import com.synoza.items.CenteredText;
import com.synoza.items.PauseItem;
import com.synoza.items.Scene;
import com.synoza.items.StaticItem;
import com.synoza.items.TextItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.strings.Strings;

public class CamelotBonusGame extends Scene implements IBonusGame{

    /**
     * Sizes the knight array, the InitKnights loop and the BonusGameLogic together, so all three
     * agree on four picks.
     */
    private final int ITEMS_NUM = 4;
    private int bet;
    private long prize;
    /**
     * Set on the first losing pick and cleared only by Start; while it is true, Open ignores every
     * click.
     */
    private boolean loss = false;
    /**
     * GetNextPrize is drawn once per opened knight, and Reset in Start restarts the sequence for a
     * new round.
     */
    private BonusGameLogic logic = new BonusGameLogic(ITEMS_NUM, new DistributeLogic_4());
    private Knight[] knights = new Knight[ITEMS_NUM];
    /**
     * Shared by both ways a round can end, the loss path and the all-opened path, so they finish
     * the same way through Exit once the pause elapses.
     */
    private ItemCallback pauseCallback = new ItemCallback(){

        @Override
        public void Event(long param) {
            Exit();
        }
    };
    private Game game;
    private String packName;

    private StaticItem back;
    private TextItem betText;
    private TextItem prizeText;
    private PauseItem exitPause;
    private TieWinLoss pickLabel;
    private CenteredText hint;

    public CamelotBonusGame(Game game, String packName){
        this.game = game;
        this.packName = packName;
        back = new StaticItem(Cuc.Resources().GetSprite(packName, "bonus-back"));

        StaticItem leftSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
        StaticItem rightSide = new StaticItem(Cuc.Resources().GetSprite(packName, "side"));
        // The left and right sides load the same "side" sprite, so the left copy is mirrored
        // horizontally to face the other way.
        leftSide.GetSprite().flip(true, false);

        betText = new TextItem(Cuc.Resources().GetFont("f-normal"));
        prizeText = new TextItem(Cuc.Resources().GetFont("f-normal"));
        exitPause = new PauseItem();
        pickLabel = new TieWinLoss();

        StaticItem panel = new StaticItem(Cuc.Resources().GetSprite("lobby", "bottom-panel"));

        hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));

        AddItem(back);
        AddItem(leftSide);
        AddItem(rightSide);
        AddItem(panel);
        AddItem(betText);
        AddItem(prizeText);
        AddItem(pickLabel);
        AddItem(hint);

        hint = new CenteredText(Cuc.Resources().GetFont("f-normal"));
        AddItem(hint);
        
        hint.SetText(Strings.Get("bonus-hint"));
        hint.SetColor(Color.WHITE);
        hint.x = 260;
        hint.y = 20;
        
        // Knights are added after the background, panel, labels and hint, and before exitPause.
        InitKnights();
        
        AddItem(exitPause);

        back.y = 36;
        leftSide.y = 36;
        rightSide.y = 36;
        // Puts the left side wholly at negative x, ending at 0. The right side starts at 360.
        leftSide.x = -leftSide.GetWidth();
        rightSide.x = 360;        

        // Widens the bottom panel by dividing by Root.ratio.h and shifts it left by half the
        // growth so it stays centred. For example, prevWidth 360 and ratio.h 0.9 give width 400
        // and x = -20.
        float prevWidth = panel.GetSprite().getWidth();
        float width = prevWidth / Root.ratio.h;
        float height = panel.GetSprite().getHeight() + 2; 
        panel.GetSprite().setSize(width, height);
        panel.x = -(width - prevWidth) / 2;       
        
        betText.x = 10;
        betText.y = 21;
        prizeText.x = 10;
        prizeText.y = 3;
        // Both labels share a pale yellow tint with full opacity.
        betText.SetColor(new Color(1, 1, 0.8f, 1));
        prizeText.SetColor(new Color(1, 1, 0.8f, 1));
        
        // Stays hidden until the first pick, when Open sets its x and calls Win or Loss.
        pickLabel.Hide();
        pickLabel.y = 150;        
    }

    private void InitKnights(){
        // One callback serves all knights. The ClickableItem in each Knight passes that knight's
        // index as param, which is cast back to an array index here.
        ItemCallback callback = new ItemCallback(){

            @Override
            public void Event(long param) {
                Open((int)param);
            }           
            
        };
        
        // Lays the knights out in a row 88 apart at y = 60, so their x values are 6, 94, 182 and
        // 270.
        float x = 6;
        float y = 60;

        for(int i = 0; i < ITEMS_NUM; i ++){                     
            knights[i] = new Knight(i, callback);
            AddItem(knights[i]);
            knights[i].x = x;
            knights[i].y = y;
            x += 88;
        }
    }
    
    /**
     * Returns true only when every knight reports IsOpen.
     */
    private boolean AllOpenned(){
        for(int i = 0; i < knights.length; i ++){
            if(!knights[i].IsOpen()){
                return false;
            }
        }      
        
        return true;
    }
    
    private void Open(int idx){
        // A second click on an opened knight, or any click after a loss, does nothing. This is
        // what stops the prize from being drawn or added twice.
        if(knights[idx].IsOpen() || loss){
            return;
        }
        
        // This local prize is the multiplier from the logic. It shadows the running total in the
        // field.
        int prize = logic.GetNextPrize();
        // Centres the label over the chosen knight. For knight 2 at x = 182, the label goes to
        // 224, the same 42 offset Knight uses for its prize text.
        pickLabel.x = knights[idx].x + 42;

        if(prize > 0){
            Cuc.Resources().PlaySound("bonus-won");
            knights[idx].Win(prize);
            pickLabel.Win();
            // Adds the multiplier scaled by the bet. For example, bet 10 and multiplier 3 add 30
            // to the total.
            AddPrize(bet * prize);
            // The exit is scheduled only after the fourth winning pick. Earlier wins leave the
            // round open for more clicks.
            if(AllOpenned()){
                exitPause.Pause(1500, pauseCallback);
            }            
        }else{
            Cuc.Resources().PlaySound("bonus-loss");
            knights[idx].Loss();
            pickLabel.Loss();
            loss = true;
            exitPause.Pause(1500, pauseCallback);
        }
    }
    
    @Override
    public void Start(int bet) {
        pickLabel.Hide();
        this.loss = false;
        this.bet = bet;
        betText.SetValue(bet + "");
        SetPrize(0);
        
        logic.Reset();
        for(int i = 0; i < knights.length; i ++){
            knights[i].Reset();
        }
    }
    
    private void SetPrize(int prize){
        // Replaces the total and refreshes the "PRIZE: " label.
        this.prize = prize;
        prizeText.SetValue("PRIZE: " + this.prize);
    }
    
    private void AddPrize(int prize){
        // Accumulates into the long total and refreshes the label with the new sum.
        this.prize += prize;
        prizeText.SetValue("PRIZE: " + this.prize);
    }

    public long GetPrize(){
        return prize;
    }
    
    @Override
    public boolean Back() {
        return false;
    }
    
    /**
     * Pops this scene with Back(true) first, then passes the accumulated prize to the Game that
     * owns the round.
     */
    private void Exit(){
        Cuc.GetScreens().Back(true);
        game.ReturnFromBonusGame(prize);        
    }

    @Override
    public void AddToScreens() {
        Cuc.GetScreens().AddScene(this);     
    }    
}
