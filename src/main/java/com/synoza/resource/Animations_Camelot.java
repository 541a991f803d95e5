/*
 * Constant animation entries for one game's symbols and a character. Each one pairs a sprite name
 * with the frame numbers listed for it. Callers read these shared static instances directly.
 */
package com.synoza.resource;

import com.synoza.items.resources.AnimationRes;

public class Animations_Camelot {

    /**
     * Ten-frame symbols are numbered either 0 to 9 or 1 to 10, depending on the sprite.
     */
    public static final AnimationRes SYM_CROWN = new AnimationRes("sym-crown", new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
    public static final AnimationRes SYM_KNIGHT = new AnimationRes("sym-knight", new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
    public static final AnimationRes SYM_CASTLE = new AnimationRes("sym-castle", new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
    public static final AnimationRes SYM_JOKER = new AnimationRes("sym-joker", new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
    public static final AnimationRes SYM_EMBLEM = new AnimationRes("sym-emblem", new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
    public static final AnimationRes SYM_WOMAN = new AnimationRes("sym-woman", new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
    /**
     * Single-frame entries list only frame 1.
     */
    public static final AnimationRes SYM_A = new AnimationRes("sym-a", new int[] {1});
    public static final AnimationRes SYM_K = new AnimationRes("sym-k", new int[] {1});
    public static final AnimationRes SYM_Q = new AnimationRes("sym-q", new int[] {1});
    public static final AnimationRes SYM_J = new AnimationRes("sym-j", new int[] {1});
    public static final AnimationRes SYM_10 = new AnimationRes("sym-10", new int[] {1});

    /**
     * Both knight entries use the same sprite and share frames 1 to 3. After those, one goes on to
     * frames 4 to 6 and the other to frames 7 to 9.
     */
    public static final AnimationRes KNIGHT_WIN = new AnimationRes("knight", new int[] {1, 2, 3, 4, 5, 6});
    public static final AnimationRes KNIGHT_LOSS = new AnimationRes("knight", new int[] {1, 2, 3, 7, 8, 9});
}
