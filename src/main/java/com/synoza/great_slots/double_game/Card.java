/*
 * Holds one clickable card image for the double game and passes its slot index to the click
 * callback. SetCard only loads the face sprite into pic, and that sprite reaches the screen on
 * Show. SetSprite draws at once, so the scene can deal faces first and reveal them later.
 */
package com.synoza.great_slots.double_game;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.synoza.great_slots.Cuc;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;

/**
 * 
 * Card for scene
 *
 */
public class Card extends ItemsContainer
{
    private Sprite pic;
    private String packName;
    /**
     * Card number from the deck, -1 until SetCard is called; Stack.Compare ranks it by its value
     * modulo 13.
     */
    public int card = -1;
    private StaticItem sprite;
    private ClickableItem button;

    public Card(int idx, String packName, ItemCallback clickCallback)
    {
        this.packName = packName;
        sprite = new StaticItem(null);
        button = new ClickableItem(idx, sprite, clickCallback);
        AddItem(button);
    }

    public void SetCard(int card)
    {
        this.card = card;
        pic = Cuc.Resources().GetSprite(packName, "card", card);
    }

    @Override
    public void SetSprite(Sprite pic)
    {
        // Also replaces pic, so a later Show redraws this sprite (such as the card back) until
        // SetCard loads a face again.
        this.pic = pic;
        sprite.SetSprite(pic);
    }

    public void Show()
    {
        visible = true;
        sprite.SetSprite(pic);
    }

    public void Hide()
    {
        visible = false;
    }

    @Override
    public float GetWidth()
    {
        return sprite.GetWidth();
    }

    @Override
    public float GetHeight()
    {
        return sprite.GetHeight();
    }
}
