/*
 * Holds position, scale and color; set fixes x and randomizes y and color, while update shifts x
 * by M.spd on each call.
 */
package com.daltezo.games24.shadowninjas;

public class BaseWay {
    float b, g, r;
    float x, y;
    float sx = 1f;

    void setSx() {
        sx = M.mRand.nextInt(450) * 0.01f + 0.5f;
    }

    void set(float x) {
        this.x = x;
        this.y = -0.56f - M.mRand.nextInt(20) * 0.01f;
        this.r = M.mRand.nextInt(255) / 255f;
        this.g = M.mRand.nextInt(255) / 255f;
        this.b = M.mRand.nextInt(255) / 255f;

    }

    void update() {
        this.x += M.spd;
    }

}
