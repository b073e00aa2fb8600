/*
 * Runs a main-thread frame loop for four road segments (BaseWay) and one tap marker (Kill).
 * onCreate builds the segments 0.5 apart starting at x = -1. onResume posts the frame Runnable and
 * onPause removes it, so no frame runs while paused. Each frame updates every segment, moves any
 * segment past x < -1 forward by 2 and calls setSx again, then updates the Kill. A touch-down maps
 * its position into the same -1..1 space and places the Kill there.
 */
package com.daltezo.games24.shadowninjas;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

public class Start extends Activity {
    AdGameListener mAdGameListener;
    BaseWay[] mWays = new BaseWay[4];
    Kill mKill = new Kill();
    Handler mHandler = new Handler(Looper.getMainLooper());
    Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            for (BaseWay way : mWays) {
                way.update();
                if (way.x < -1) {
                    // Adding 2 keeps the 0.5 spacing across the -1..1 span, so -1.01 becomes 0.99.
                    way.set(way.x + 2f);
                    way.setSx();
                }
            }
            mKill.update();
            // The Runnable posts itself again, so one post in onResume keeps frames running every
            // 16 ms.
            mHandler.postDelayed(this, 16);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdGameListener = new AdGameListener(this);
        for (int i = 0; i < mWays.length; i++) {
            mWays[i] = new BaseWay();
            // This gives x = -1, -0.5, 0 and 0.5.
            mWays[i].set(i * 0.5f - 1);
            mWays[i].setSx();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mHandler.postDelayed(mFrame, 16);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacks(mFrame);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getWindow().getDecorView();
            // Pixels map to -1..1 with y pointing up, so a tap at a quarter of the width and
            // height gives (-0.5, 0.5).
            mKill.set(2f * event.getX() / v.getWidth() - 1, 1 - 2f * event.getY() / v.getHeight(), 0);
        }
        return true;
    }
}
