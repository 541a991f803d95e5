/*
 * Holds a fixed table of Rpoint sequences for the bonus wheel and picks one at random.
 * MayaBonusGame.Start passes the chosen array to WheelOfFortune.SetScript at the start of every
 * bonus round, so adding or removing rows changes how often each sequence comes up.
 */
package com.synoza.great_slots.games.maya.bonus_game;

import com.synoza.great_slots.wheel_of_fortune.Rpoint;

import java.util.Random;

public class Scripts {
    /**
     * There are 33 sequences of one to three Rpoints. Throughout the table each first value always
     * pairs with the same second value (45 with 5, 90 with 75, 135 with 10, 180 with 50, 270 with
     * 25, 315 with 15), and the third value is always 0; new rows would need to keep those pairs
     * to stay consistent. A sequence may repeat a point, as in three 135s, and the six one-point
     * rows come last.
     */
    private static Rpoint[][] scripts = {
            {
                    new Rpoint(45, 5, 0),
                    new Rpoint(90, 75, 0)
            },
            {
                    new Rpoint(135, 10, 0),
                    new Rpoint(315, 15, 0),
                    new Rpoint(270, 25, 0)
            },
            {
                    new Rpoint(90, 75, 0),
                    new Rpoint(270, 25, 0)
            },
            {
                    new Rpoint(180, 50, 0),
                    new Rpoint(45, 5, 0)
            },
            {
                    new Rpoint(315, 15, 0),
                    new Rpoint(180, 50, 0)
            },
            {
                    new Rpoint(180, 50, 0),
                    new Rpoint(135, 10, 0)
            },
            {
                    new Rpoint(270, 25, 0),
                    new Rpoint(315, 15, 0)
            },
            {
                    new Rpoint(45, 5, 0),
                    new Rpoint(180, 50, 0)
            },
            {
                    new Rpoint(45, 5, 0),
                    new Rpoint(135, 10, 0)
            },
            {
                    new Rpoint(45, 5, 0),
                    new Rpoint(270, 25, 0)
            },
            {
                    new Rpoint(45, 5, 0),
                    new Rpoint(315, 15, 0)
            },
            {
                    new Rpoint(90, 75, 0),
                    new Rpoint(180, 50, 0)
            },
            {
                    new Rpoint(90, 75, 0),
                    new Rpoint(135, 10, 0)
            },
            {
                    new Rpoint(90, 75, 0),
                    new Rpoint(315, 15, 0)
            },
            {
                    new Rpoint(90, 75, 0),
                    new Rpoint(90, 75, 0)
            },
            {
                    new Rpoint(180, 50, 0),
                    new Rpoint(270, 25, 0)
            },
            {
                    new Rpoint(180, 50, 0),
                    new Rpoint(315, 15, 0)
            },
            {
                    new Rpoint(180, 50, 0),
                    new Rpoint(180, 50, 0)
            },
            {
                    new Rpoint(135, 10, 0),
                    new Rpoint(270, 25, 0)
            },
            {
                    new Rpoint(135, 10, 0),
                    new Rpoint(315, 15, 0)
            },
            {
                    new Rpoint(135, 10, 0),
                    new Rpoint(135, 10, 0),
                    new Rpoint(135, 10, 0)
            },
            {
                    new Rpoint(45, 5, 0),
                    new Rpoint(90, 75, 0),
                    new Rpoint(180, 50, 0)
            },
            {
                    new Rpoint(90, 75, 0),
                    new Rpoint(45, 5, 0),
                    new Rpoint(180, 50, 0)
            },
            {
                    new Rpoint(180, 50, 0),
                    new Rpoint(45, 5, 0),
                    new Rpoint(90, 75, 0)
            },
            {
                    new Rpoint(135, 10, 0),
                    new Rpoint(270, 25, 0),
                    new Rpoint(315, 15, 0)
            },
            {
                    new Rpoint(45, 5, 0),
                    new Rpoint(180, 50, 0),
                    new Rpoint(270, 25, 0)
            },
            {
                    new Rpoint(90, 75, 0),
                    new Rpoint(135, 10, 0),
                    new Rpoint(315, 15, 0)
            },
            {
                    new Rpoint(45, 5, 0)
            },
            {
                    new Rpoint(90, 75, 0)
            },
            {
                    new Rpoint(135, 10, 0)
            },
            {
                    new Rpoint(180, 50, 0)
            },
            {
                    new Rpoint(270, 25, 0)
            },
            {
                    new Rpoint(315, 15, 0)
            }
    };

    /**
     * Each of the 33 rows is equally likely, about 3 percent each. For instance, nextInt returning
     * 27 gives the single point (45, 5, 0). The array itself is returned, not a copy, so a caller
     * that changed it would change that row for every later round.
     */
    public static Rpoint[] GetRandomScript() {
        // A new Random is created on every call and seeded by the library, so no state carries
        // over between rounds.
        Random rand = new Random();
        // The bound is the array length, so the index runs from 0 to 32 and is never out of range;
        // with an empty table, nextInt would throw.
        int idx = rand.nextInt(scripts.length);
        return scripts[idx];
    }
}
