/*
 * One pickable target in the USA bonus game, built as a container that stacks a hidden clickable
 * window, a bouncing arrow, a prize label, win and loss animations and a loss label. The owner
 * calls Reset before a round, then Win or Loss when the target is picked. Both calls hide the
 * arrow, mark the target open and play an animation whose end callback hides it again. After a
 * loss the static loss label takes the animation's place. IsOpen lets the owner skip targets
 * already picked.
 */
package com.synoza.great_slots.games.usa.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Usa;

public class Target extends ItemsContainer {

    private boolean open = false;
    private boolean isWin = false;
    private BouncingArrow arrow;
    private StaticItem lossLabel;
    private Animation win;
    private Animation loss;
    private ClickableItem window;
    private CenteredText prize;

    public Target(int idx, ItemCallback clickCallback) {
        arrow = new BouncingArrow();
        win = new Animation(Cuc.Resources().GetAnimation("local/usa", Animations_Usa.BONUS_TARGET_WIN));
        loss = new Animation(Cuc.Resources().GetAnimation("local/usa", Animations_Usa.BONUS_TARGET_LOSS));
        StaticItem winSprite = new StaticItem(Cuc.Resources().GetSprite("local/usa", "bonus-window"));
        winSprite.visible = false;
        // idx is handed to the ClickableItem so a shared click callback can tell targets apart;
        // UsaBonusGame casts the callback's param back to this index.
        window = new ClickableItem(idx, winSprite, clickCallback);
        prize = new CenteredText(Cuc.Resources().GetFont("f-normal"));
        prize.SetColor(Color.WHITE);
        lossLabel = new StaticItem(Cuc.Resources().GetSprite("local/usa", "bonus-loss"));

        AddItem(window);
        AddItem(arrow);
        AddItem(prize);
        AddItem(loss);
        AddItem(win);
        AddItem(lossLabel);

        win.x = 18;
        win.y = -3;
        loss.x = 13;
        prize.x = 16;
        prize.y = 20;
        arrow.x = 5;
        arrow.y = 35;
        lossLabel.x = -30;
        lossLabel.y = 7;

        // These assignments replace the earlier win and loss coordinates, so both animations sit
        // at (-30, -10) while the prize label keeps (16, 20).
        win.x = -30;
        loss.x = -30;
        win.y = -10;
        loss.y = -10;
        win.SetFPS(10);
        win.SetEndCallback(true, new ItemCallback() {
            @Override
            public void Event(long param) {
                win.visible = false;
            }
        });
        loss.SetFPS(10);
        // When the loss animation finishes it is hidden and the static loss label is shown in its
        // place, where it stays until Reset.
        loss.SetEndCallback(true, new ItemCallback() {
            @Override
            public void Event(long param) {
                loss.visible = false;
                lossLabel.visible = true;
            }
        });
    }

    /**
     * Returns the target to its closed state. The arrow is the only overlay left visible, both
     * animations are reset, and open is cleared so IsOpen reports false again.
     */
    public void Reset() {
        isWin = false;
        arrow.visible = true;
        win.visible = false;
        loss.visible = false;
        lossLabel.visible = false;
        win.Reset();
        loss.Reset();
        open = false;
        prize.visible = false;
    }

    /**
     * The parameter shadows the prize label field, hence this.prize for the text item. The number
     * shown is the raw prize, not multiplied by the bet.
     */
    public void Win(int prize) {
        open = true;
        arrow.visible = false;
        win.visible = true;
        win.Play();
        isWin = true;
        this.prize.visible = true;
        this.prize.SetText("" + prize);
    }

    public void Loss() {
        open = true;
        isWin = false;
        arrow.visible = false;
        loss.visible = true;
        loss.Play();
    }

    public boolean IsOpen() {
        return open;
    }
}
