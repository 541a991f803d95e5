/*
 * Shows the outcome of one bonus pick for 1500 ms. Win displays the win backdrop, the prize value
 * and one of two prize images chosen at random. Loss displays the loss backdrop. In both cases a
 * pause then calls Reset to hide everything again.
 */
package com.synoza.great_slots.games.greece.bonus_game;

import com.synoza.great_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class Pick extends ItemsContainer {
    private StaticItem backWin = new StaticItem(Cuc.Resources().GetSprite("local/greece", "bonus-win"));
    private StaticItem backLoss = new StaticItem(Cuc.Resources().GetSprite("local/greece", "bonus-loss"));

    private StaticItem prize1 = new StaticItem(Cuc.Resources().GetSprite("local/greece", "bonus-prize-1"));
    private StaticItem prize2 = new StaticItem(Cuc.Resources().GetSprite("local/greece", "bonus-prize-2"));

    private CenteredText prizeValue = new CenteredText(Cuc.Resources().GetFont("f-normal"));
    private PauseItem pause;
    private ItemCallback pauseCallback;

    public Pick() {
        prizeValue.SetScale(2.0f);

        this.pause = new PauseItem();
        pauseCallback = new ItemCallback() {
            @Override
            public void Event(long data) {
                Reset();
            }
        };

        AddItem(backWin);
        AddItem(backLoss);
        AddItem(prize1);
        AddItem(prize2);
        AddItem(pause);
        AddItem(prizeValue);

        prize1.x = 8.0f;
        prize1.y = -7.0f;
        
        prize2.x = 2.0f;
        prize2.y = 5.0f;
        
        prizeValue.x = 155.0f;
        prizeValue.y = 48.0f;
        
        backLoss.y = - 10.0f;

        // Starts with every part hidden until Win or Loss is called.
        Reset();
    }

    public void Win(long prize) {
        // Clearing first stops any running pause and hides the image picked last time. As a
        // result, back-to-back wins restart the 1500 ms timer and never show both images.
        Reset();
        prizeValue.visible = true;
        prizeValue.SetText("" + prize);
        backWin.visible = true;
        pause.Pause(1500, pauseCallback);

        // Each image has an even chance.
        if(Math.random() < 0.5) prize1.visible = true;
        else prize2.visible = true;
    }

    public void Loss() {
        Reset();
        backLoss.visible = true;
        pause.Pause(1500, pauseCallback);
    }

    public void Reset() {
        // Stopping the pause keeps an earlier timer from hiding a newer result.
        pause.Stop();
        prizeValue.visible = false;
        backWin.visible = false;
        backLoss.visible = false;
        prize1.visible = false;
        prize2.visible = false;
    }
}
