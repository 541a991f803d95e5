/*
 * Bobs a single arrow sprite between y = 0 and y = PATH, moving SPEED units per second of
 * deltaTime and reversing direction at each end.
 */
package com.synoza.great_slots.games.usa.bonus_game;

import com.synoza.great_slots.Cuc;
import com.synoza.items.ItemsContainer;
import com.synoza.items.StaticItem;

public class BouncingArrow extends ItemsContainer {

    private final float SPEED = 70;
    private final float PATH = 20;

    private boolean up = true;
    private StaticItem arrow;

    public BouncingArrow() {
        arrow = new StaticItem(Cuc.Resources().GetSprite("local/usa", "bonus-arrow"));
        AddItem(arrow);
    }

    @Override
    public void Update(float deltaTime) {
        super.Update(deltaTime);
        if (up) {
            arrow.y += SPEED*deltaTime;
            // Clamping keeps overshoot from carrying over. From y = 19 with deltaTime 0.05 the
            // step is 3.5, giving 22.5, which is cut back to 20 before the arrow turns down.
            if (arrow.y >= PATH) {
                arrow.y = PATH;
                up = false;
            }
        }
        else {
            arrow.y -= SPEED*deltaTime;
            if (arrow.y <= 0) {
                arrow.y = 0;
                up = true;
            }
        }
    }
}
