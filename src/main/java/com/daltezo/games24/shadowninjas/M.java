/*
 * Shared static state: one Random source and a negative speed value.
 */
package com.daltezo.games24.shadowninjas;

import java.util.Random;

public class M {
    static Random mRand = new Random();
    static float spd = -0.01f;
}
