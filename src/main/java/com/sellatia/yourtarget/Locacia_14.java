package com.sellatia.yourtarget;

/**
 * Location 14, the map's default target and every new player's first mission. It plays as
 * Locacia_22 does, on the same screen, rules and game loop. Its four move-button listeners
 * (Locacia_14$18$1..4) set the same flags in the same order as Locacia_22's, so it takes those.
 */
public class Locacia_14 extends Locacia_22 {
}
