/*
 * Shows the outcome of one vase pick, either the win sprite with its prize multiplier or the loss
 * sprite, and hides itself two seconds later through pauseItem and hideCallback. Win, Loss and
 * Reset each stop any pending pause first, so an earlier timer cannot hide a newer result early.
 */
package com.synoza.great_slots.games.japan.bonus_game;

import com.synoza.great_slots.Cuc;
import com.synoza.items.CenteredText;
import com.synoza.items.ItemsContainer;
import com.synoza.items.PauseItem;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

public class WinLoss extends ItemsContainer {
    private StaticItem loss;
    private StaticItem win;
    private PauseItem pauseItem;
    private ItemCallback hideCallback;
    private CenteredText prizeValue;
    public WinLoss() {
        hideCallback = new ItemCallback() {
			@Override
			public void Event(long param) {

				// Clears the visibility of the whole WinLoss container, not of a single sprite.
				visible = false;
			}
		};
        loss = new StaticItem(Cuc.Resources().GetSprite("local/japan", "vase-loss"));
        win = new StaticItem(Cuc.Resources().GetSprite("local/japan", "vase-win"));
        pauseItem = new PauseItem();
        prizeValue = new CenteredText(Cuc.Resources().GetFont("f-normal"));
        AddItem(loss);
        AddItem(win);
        AddItem(pauseItem);
        AddItem(prizeValue);

        prizeValue.SetScale(1.3f);
        prizeValue.x = 75;
        prizeValue.y = 37;
    }
    public void Win(int prize) {
        pauseItem.Stop();
        loss.visible = false;
        win.visible = true;
        visible = true;
        pauseItem.Pause(2000, hideCallback);

        prizeValue.SetText(prize + "");
        prizeValue.visible = true;
    }
    public void Loss() {
        pauseItem.Stop();
        loss.visible = true;
        win.visible = false;
        visible = true;
        prizeValue.visible = false;
        pauseItem.Pause(2000, hideCallback);
    }

    public void Reset() {
        pauseItem.Stop();
        visible = false;
        // Only the container and the prize text are hidden; the win and loss sprites keep their
        // last state until the next Win or Loss sets them.
        prizeValue.visible = false;
    }
}
