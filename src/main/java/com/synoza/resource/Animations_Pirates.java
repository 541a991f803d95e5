/*
 * Constant animation entries for another game's symbols and effects. Each one pairs a sprite name
 * with the frame numbers listed for it. Sprite names keep their letter case exactly as written.
 */
package com.synoza.resource;

import com.synoza.items.resources.AnimationRes;

public class Animations_Pirates {

    /**
     * Ten-frame symbols are numbered either 0 to 9 or 1 to 10, depending on the sprite.
     */
    public static final AnimationRes SYM_B = new AnimationRes("sym-B", new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
    public static final AnimationRes SYM_S = new AnimationRes("sym-S", new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
    public static final AnimationRes SYM_W = new AnimationRes("sym-W", new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
    public static final AnimationRes SYM_1 = new AnimationRes("sym-1", new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
    public static final AnimationRes SYM_2 = new AnimationRes("sym-2", new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9});
    public static final AnimationRes SYM_3 = new AnimationRes("sym-3", new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
    /**
     * Single-frame entries list only frame 1.
     */
    public static final AnimationRes SYM_4 = new AnimationRes("sym-4", new int[] {1});
    public static final AnimationRes SYM_5 = new AnimationRes("sym-5", new int[] {1});
    public static final AnimationRes SYM_6 = new AnimationRes("sym-6", new int[] {1});
    public static final AnimationRes SYM_7 = new AnimationRes("sym-7", new int[] {1});
    public static final AnimationRes SYM_8 = new AnimationRes("sym-8", new int[] {1});

    /**
     * Each of these two entries lists frames 1 to 6 of its own sprite.
     */
    public static final AnimationRes CHEST = new AnimationRes("chest", new int[] {1, 2, 3, 4, 5, 6});
    public static final AnimationRes BLOW = new AnimationRes("blow", new int[] {1, 2, 3, 4, 5, 6});

}
