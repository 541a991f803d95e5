/*
 * One pickable bottle in the bonus game. While closed it shows only a clickable button. Win or
 * Loss hides the button, shows the aim and plays the breaking animation; Win also shows the prize
 * number. When the animation ends, the aim hides itself. Reset returns the bottle to the closed
 * state, and IsOpen lets the bonus scene ignore repeat picks.
 */
package com.synoza.great_slots.games.wanted.bonus_game;

import com.badlogic.gdx.graphics.Color;
import com.synoza.great_slots.Cuc;
import com.synoza.items.Animation;
import com.synoza.items.CenteredText;
import com.synoza.items.ClickableItem;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;
import com.synoza.items.types.ItemCallback;
import com.synoza.resource.Animations_Wanted;

public class Bottle extends ItemsContainer {
    /**
     * True from Win or Loss until the next Reset.
     */
    private boolean open = false;
    private StaticItem aim;
    private Animation broke;
    private ClickableItem brokeButton;
    private CenteredText prize;

    /**
     * idx is given to the clickable button along with the callback. The bonus scene reads the
     * callback's parameter as this index.
     */
    public Bottle(int idx, ItemCallback clickCallback) {
        aim = new StaticItem(Cuc.Resources().GetSprite("local/wanted", "aim"));
        broke = new Animation(Cuc.Resources().GetAnimation("local/wanted", Animations_Wanted.BOTTLE));

        brokeButton = new ClickableItem(idx,
                Cuc.Resources().GetSprite("local/wanted", "bottle-button"),
                clickCallback);

        prize = new CenteredText(Cuc.Resources().GetFont("f-normal"));
        prize.SetColor(Color.WHITE);

        broke.SetFPS(10f);
        broke.x = -26f;
        broke.y = -0.5f;

        aim.x = -28f;

        // hide the aim once the breaking animation has finished
        broke.SetEndCallback(true, new ItemCallback() {
            @Override
            public void Event(long param) {
                aim.visible = false;
            }
        });

        AddItem(brokeButton);
        AddItem(broke);
        AddItem(prize);
        AddItem(aim);

        // Starts closed. The prize text is positioned after Reset, and Reset does not move it.
        Reset();

        prize.x = 16f;
        prize.y = 50f;
    }

    public void Reset() {
        aim.visible = false;
        broke.visible = false;
        brokeButton.visible = true;

        // The animation is reset as well as hidden, so a reused bottle's next Play begins from its
        // reset state.
        broke.Reset();

        open = false;
        prize.visible = false;
    }

    public void Win(int prize) {
        aim.visible = true;
        broke.visible = true;
        brokeButton.visible = false;

        open = true;

        broke.Play();

        this.prize.SetText("" + prize);
        this.prize.visible = true;
    }

    /**
     * Same as Win but without setting or showing the prize text, so the text stays hidden from
     * Reset.
     */
    public void Loss() {
        aim.visible = true;
        broke.visible = true;
        brokeButton.visible = false;

        open = true;

        broke.Play();
    }

    public boolean IsOpen() {
        return open;
    }
}
