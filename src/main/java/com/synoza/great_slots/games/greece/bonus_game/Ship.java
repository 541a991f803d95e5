/*
 * Wraps one clickable ship image whose open flag records whether it has been picked: Hide marks it
 * open and invisible, and Reset restores it.
 */
package com.synoza.great_slots.games.greece.bonus_game;

import com.synoza.great_slots.Cuc;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.types.ItemCallback;

public class Ship extends ItemsContainer {
    private ClickableItem button;
    private boolean open = false;

    public Ship(int idx, ItemCallback callback) {
        // Sprites are numbered from 1, so index 0 loads ship sprite 1.
        button = new ClickableItem(idx, Cuc.Resources().GetSprite("local/greece", "bonus-ship", idx + 1), callback);
        AddItem(button);
    }

    public void Reset() {
        open = false;
        visible = true;
    }

    public void Hide() {
        open = true;
        visible = false;
    }

    public boolean IsOpen() {
        return open;
    }
}
