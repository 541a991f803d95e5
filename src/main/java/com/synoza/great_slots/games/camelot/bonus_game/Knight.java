/*
 * Shows one pickable knight for the bonus round. A ClickableItem wraps the win animation, so
 * clicks on it report the knight's index through the callback. Reset shows the idle win animation
 * and hides the loss animation and the prize text. Win plays the win animation and shows the
 * multiplier, while Loss swaps in the loss animation. The open flag set by Win or Loss is what the
 * bonus scene checks to refuse repeat picks.
 */
package com.synoza.great_slots.games.camelot.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Camelot;

public class Knight extends ItemsContainer{

    /**
     * Becomes true on Win or Loss and false only on Reset.
     */
    private boolean open = false;
    private ItemCallback clickCallback;    
    private Animation win;
    private ClickableItem winButton;
    private Animation loss;
    private CenteredText prize;

    public Knight(int idx, ItemCallback clickCallback){
        this.clickCallback = clickCallback;

        win = new Animation(Cuc.Resources().GetAnimation("local/camelot", Animations_Camelot.KNIGHT_WIN));
        // Makes the win animation the click target and carries idx as the callback parameter.
        winButton = new ClickableItem(idx, win, clickCallback);
        loss = new Animation(Cuc.Resources().GetAnimation("local/camelot", Animations_Camelot.KNIGHT_LOSS));
        prize = new CenteredText(Cuc.Resources().GetFont("f-normal"));
        prize.SetColor(Color.WHITE);
        
        win.SetEndCallback(true, null);
        loss.SetEndCallback(true, null);

        AddItem(winButton);
        AddItem(loss);
        AddItem(win);
        AddItem(prize);
        // Reset is called here so a new knight starts in the same visible state as after a round
        // restart.
        Reset();
        // The offset of 42 centres the prize text over the knight, matching the offset the bonus
        // scene uses for its pick label.
        prize.x = 42;
        prize.y = -15;
    }

    public void Reset(){
	win.Reset();
        loss.Reset();
        win.visible = true;
        loss.visible = false;
        open = false;
        prize.visible = false;
    }

    /**
     * The shown value is the raw multiplier from the logic, not the bet-scaled amount added to the
     * total.
     */
    public void Win(int prize){
        open = true;
        win.visible = true;
        loss.visible = false;
        win.Play();
        this.prize.SetText("" + prize);
        this.prize.visible = true;
    }

    /**
     * The prize text stays hidden on a loss, since Reset left it invisible.
     */
    public void Loss(){
        open = true;
        win.visible = false;
        loss.visible = true;
        loss.Play();        
    }

    public boolean IsOpen(){
        return open;
    }
}
