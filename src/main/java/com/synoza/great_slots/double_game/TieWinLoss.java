/*
 * Shows one of three result labels (tie, win or loss) or none; each method makes exactly one label
 * visible or hides all three. Every label is shifted left by half its width, so it is centred on
 * the container's own x.
 */
package com.synoza.great_slots.double_game;

import com.synoza.great_slots.Cuc;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;

public class TieWinLoss extends ItemsContainer
{
    private StaticItem tie;
    private StaticItem win;
    private StaticItem loss;

    public TieWinLoss()
    {
        super();
        tie = new StaticItem(Cuc.Resources().GetSprite("lobby", "tie"));
        win = new StaticItem(Cuc.Resources().GetSprite("lobby", "win"));
        loss = new StaticItem(Cuc.Resources().GetSprite("lobby", "loss"));
        // Starts hidden; the scene shows a label only after it compares the cards.
        Hide();
        AddItem(tie);
        AddItem(win);
        AddItem(loss);
        tie.x = -tie.GetWidth() / 2;
        win.x = -win.GetWidth() / 2;
        loss.x = -loss.GetWidth() / 2;
    }

    public void Hide()
    {
        tie.visible = false;
        win.visible = false;
        loss.visible = false;
    }

    public void Tie()
    {
        tie.visible = true;
        win.visible = false;
        loss.visible = false;
    }

    public void Win()
    {
        tie.visible = false;
        win.visible = true;
        loss.visible = false;
    }

    public void Loss()
    {
        tie.visible = false;
        win.visible = false;
        loss.visible = true;
    }
}
