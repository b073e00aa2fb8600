/*
 * Keeps the given Context cast to Start, and throws ClassCastException if it is not a Start.
 */
package com.daltezo.games24.shadowninjas;

import android.content.Context;

public class AdGameListener {
    Start mStart;

    public AdGameListener(Context context) {
        mStart = (Start) context;
    }
}
