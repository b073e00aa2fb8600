package com.daltezo.games24.shadowninjas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launch() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.daltezo.games24.shadowninjas", app.getPackageName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Start.class.getName(), intent.getComponent().getClassName());
        Start start = Robolectric.buildActivity(Start.class, intent).setup().get();
        assertSame(start, start.mAdGameListener.mStart);
    }

    @Test(expected = ClassCastException.class)
    public void listenerNeedsStart() {
        new AdGameListener(RuntimeEnvironment.getApplication());
    }
}
