/*
 * Declares AnimationRes constants for this set, each built once at class initialization from a
 * string and an int array. Six named symbols have counting runs of seven to seventeen entries,
 * five more hold only 1, and BOTTLE, a nine-entry run from 1, serves the bonus game.
 */
package com.synoza.resource;

import com.synoza.items.resources.AnimationRes;

public class Animations_Wanted {

    /**
     * The only array here that starts at 0; it runs to 16, seventeen entries.
     */
    public static final AnimationRes COWBOY = new AnimationRes("sym-cowboy", new int[] {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16});
    /**
     * Thirteen entries from 1, between COWBOY's seventeen and WAGON's sixteen.
     */
    public static final AnimationRes REVOLVER = new AnimationRes("sym-revolver", new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13});
    public static final AnimationRes WAGON = new AnimationRes("sym-wagon", new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16});
    public static final AnimationRes STAR = new AnimationRes("sym-star", new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9});
    public static final AnimationRes SALOON = new AnimationRes("sym-saloon", new int[] {1, 2, 3, 4, 5, 6, 7});
    public static final AnimationRes WIGWAM = new AnimationRes("sym-wigwam", new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11});

    /**
     * _10, A, J, K and Q all use the single-entry array {1}, with strings "sym-10", "sym-A",
     * "sym-J", "sym-K" and "sym-Q".
     */
    public static final AnimationRes _10 = new AnimationRes("sym-10", new int[] {1});
    public static final AnimationRes A = new AnimationRes("sym-A", new int[] {1});
    public static final AnimationRes J = new AnimationRes("sym-J", new int[] {1});
    public static final AnimationRes K = new AnimationRes("sym-K", new int[] {1});
    public static final AnimationRes Q = new AnimationRes("sym-Q", new int[] {1});

    // бонусная игра
    public static final AnimationRes BOTTLE = new AnimationRes("bottle", new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9});
}
