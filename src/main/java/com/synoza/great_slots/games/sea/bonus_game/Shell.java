/*
 * One shell in the sea bonus round, whose open state SeaBonusGame reads. The win animation also
 * serves as the clickable button, and clicking it reports the shell index to the given callback.
 * Win plays that animation and shows the prize text only when it ends. Loss swaps in a separate
 * loss animation. Reset returns both animations and the flags to their closed state.
 */
package com.synoza.great_slots.games.sea.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Sea;

public class Shell extends ItemsContainer
{
    private Animation shellWin;
    private Animation shellLoss;
    private ClickableItem shellButton;
    private CenteredText prize;
    private boolean open;
    
    public Shell(int idx, ItemCallback clickCallback)
    {
        open = false;
        
        shellWin = new Animation(Cuc.Resources().GetAnimation("local/sea", Animations_Sea.SHELL_WIN));
        shellLoss = new Animation(Cuc.Resources().GetAnimation("local/sea", Animations_Sea.SHELL_LOSS));
        
        // The button wraps the win animation, so the closed shell shown is the first state of the
        // win animation.
        shellButton = new ClickableItem(idx, shellWin, clickCallback);
        prize = new CenteredText(Cuc.Resources().GetFont("f-normal"));
        prize.SetColor(Color.WHITE);
        // The prize text stays hidden until the opening animation finishes.
        shellWin.SetEndCallback(true, new ItemCallback() {
            public void Event(long param) {
                prize.visible = true;
            }
        });                
        shellLoss.SetEndCallback(true, null);
        shellLoss.SetFPS(5);
        
        AddItem(shellWin);
        AddItem(shellLoss);
        AddItem(shellButton);
        AddItem(prize);
        
        // Runs the same reset SeaBonusGame.Start uses, so a new shell starts closed with only the
        // win animation visible.
        Reset();
        
        prize.x = 41;
        prize.y = 80;
    }
    
    public void Reset()
    {
        shellWin.Reset();
        shellLoss.Reset();
        shellWin.visible = true;
        shellLoss.visible = false;
        open = false;
        prize.visible = false;
    }
    
    public void Win(int i_prize)
    {
        // Marks the shell open at once, before the animation ends, so a second tap during playback
        // is ignored by the caller.
        open = true;
        shellWin.Play();
        prize.SetText("" + i_prize);
    }
    
    public void Loss()
    {
        open = true;
        // The win animation is hidden so only the loss animation shows in the same place.
        shellWin.visible = false;
        shellLoss.visible = true;
        shellLoss.Play();
    }
    
    public boolean IsOpen()
    {
        return open;
    }
}
