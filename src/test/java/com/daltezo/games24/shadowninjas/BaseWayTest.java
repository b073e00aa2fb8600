/*
 * Checks the extreme results of BaseWay.set and setSx. It swaps M.mRand for a Random whose nextInt
 * always returns its lowest or highest allowed value, builds one segment, then puts the original
 * generator back.
 */
package com.daltezo.games24.shadowninjas;

import static org.junit.Assert.assertEquals;

import java.util.Random;
import org.junit.Test;

public class BaseWayTest {

    static class Edge extends Random {
        final boolean top;

        Edge(boolean top) {
            this.top = top;
        }

        @Override
        public int nextInt(int bound) {
            // bound - 1 is the largest value nextInt(bound) may return, and 0 is the smallest.
            return top ? bound - 1 : 0;
        }
    }

    static void check(boolean top, float y, float colour, float sx) {
        Random saved = M.mRand;
        M.mRand = new Edge(top);
        BaseWay way = new BaseWay();
        way.set(0.3f);
        way.setSx();
        // The shared generator is put back before any assert, so a failing check never leaves the
        // stub in place for other tests.
        M.mRand = saved;
        assertEquals(0.3f, way.x, 0);
        assertEquals(y, way.y, 1e-6f);
        assertEquals(colour, way.r, 0);
        assertEquals(colour, way.g, 0);
        assertEquals(colour, way.b, 0);
        assertEquals(sx, way.sx, 1e-6f);
    }

    @Test
    public void rangesAtTheirEnds() {
        check(false, -0.56f, 0f, 0.5f);
        check(true, -0.75f, 254 / 255f, 4.99f);
    }
}
