/*
 * Stores a spot and image index; set resets hide to 1, and each update lowers it by 0.2.
 */
package com.daltezo.games24.shadowninjas;

public class Kill {
    float x, y;

    float hide = 0;
    int img = 0;

    void set(float x, float y, int img) {
        this.x = x;
        this.y = y;
        this.img = img;
        hide = 1f;
    }

    void update() {
        hide -= 0.2f;
    }
}
