/*
 * Robolectric tests that drive Start through its lifecycle and idle the main looper in 16 ms steps
 * to match the frame Runnable. They check the launcher entry and the listener's link to its
 * Activity. They also check road scrolling and wrapping, that pausing stops frames, and how a tap
 * is mapped into the Kill.
 */
package com.daltezo.games24.shadowninjas;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launch() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.daltezo.games24.shadowninjas", app.getPackageName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Start.class.getName(), intent.getComponent().getClassName());
        Start start = Robolectric.buildActivity(Start.class, intent).setup().get();
        // The listener keeps the Activity it was built with, reachable as mStart.
        assertSame(start, start.mAdGameListener.mStart);
    }

    /**
     * Passing the Application instead of a Start makes the listener constructor throw
     * ClassCastException.
     */
    @Test(expected = ClassCastException.class)
    public void listenerNeedsStart() {
        new AdGameListener(RuntimeEnvironment.getApplication());
    }

    static void frames(int n) {
        // Each 16 ms of idle lets one posted frame run, because the Runnable reposts itself with
        // that delay.
        ShadowLooper.idleMainLooper(n * 16L, TimeUnit.MILLISECONDS);
    }

    static float[] xs(Start start) {
        float[] xs = new float[start.mWays.length];
        for (int i = 0; i < xs.length; i++) {
            xs[i] = start.mWays[i].x;
        }
        return xs;
    }

    @Test
    public void roadScrollsAndComesAround() {
        ActivityController<Start> controller = Robolectric.buildActivity(Start.class).create();
        Start start = controller.get();
        float[] x0 = xs(start);
        // create alone builds and spaces the segments; no frame runs before resume.
        assertArrayEquals(new float[] {-1f, -0.5f, 0f, 0.5f}, x0, 0);
        float[] r0 = new float[4];
        for (int i = 0; i < 4; i++) {
            // The weighted sum gives one number per segment colour, so a change in any channel
            // shows up.
            r0[i] = start.mWays[i].r + start.mWays[i].g * 3 + start.mWays[i].b * 7;
        }
        controller.start().resume();
        frames(10);
        for (int i = 0; i < 4; i++) {
            // Ten frames at spd -0.01 move each segment by -0.1. Segment 0 goes from -1 to -1.1,
            // which is wrapped to 0.9.
            float x = x0[i] + 10 * M.spd;
            assertEquals(x < -1 ? x + 2 : x, start.mWays[i].x, 1e-4f);
        }
        // 150 more frames bring each segment's travel to 1.6, so every segment passes -1 at least
        // once and gets new values.
        frames(150);
        for (int i = 0; i < 4; i++) {
            BaseWay way = start.mWays[i];
            assertTrue(way.x >= -1 && way.x <= 1);
            assertNotEquals(r0[i], way.r + way.g * 3 + way.b * 7, 0);
        }
    }

    @Test
    public void noFrameWhilePaused() {
        ActivityController<Start> controller = Robolectric.buildActivity(Start.class).setup();
        // Pausing removes the frame Runnable, so idling the looper must leave x unchanged.
        controller.pause();
        float[] x0 = xs(controller.get());
        frames(10);
        assertEquals(x0[2], controller.get().mWays[2].x, 0);
    }

    static void tap(Start start, float fx, float fy) {
        View v = start.getWindow().getDecorView();
        // Positions are given as fractions of the decor view size, so the expected values hold for
        // any window size.
        start.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                fx * v.getWidth(), fy * v.getHeight(), 0));
    }

    @Test
    public void tapMarksKillThatFades() {
        Start start = Robolectric.buildActivity(Start.class).setup().get();
        Kill kill = start.mKill;
        tap(start, 0.25f, 0.25f);
        // 0.25 of the width maps to 2*0.25-1 = -0.5, and 0.25 of the height maps to 1-0.5 = 0.5
        // because y grows upward.
        assertEquals(-0.5f, kill.x, 1e-6f);
        assertEquals(0.5f, kill.y, 1e-6f);
        assertEquals(1f, kill.hide, 0);
        frames(5);
        // Five frames are expected to take hide from 1 down to 0.
        assertEquals(0f, kill.hide, 1e-5f);
        tap(start, 0.75f, 0.75f);
        assertEquals(0.5f, kill.x, 1e-6f);
        assertEquals(-0.5f, kill.y, 1e-6f);
        // A second tap resets hide to 1 at the new point.
        assertEquals(1f, kill.hide, 0);
    }
}
