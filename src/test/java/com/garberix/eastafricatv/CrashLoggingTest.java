/*
 * Checks App's crash handler. A recording handler is installed as the default, then App.onCreate
 * is expected to wrap it, so each uncaught exception is logged at error level under the tag
 * "Error" with its message and then passed on to the recording handler.
 */
package com.garberix.eastafricatv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrashLoggingTest {

    @Test
    public void uncaughtExceptionIsLoggedThenHandedToThePreviousHandler() throws Exception {
        Screens.prepare();
        List<Throwable> handedOn = new ArrayList<>();
        // Installed before onCreate, so the app's handler finds this one as the previous handler
        // to pass crashes to.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> handedOn.add(error));
        ((App) RuntimeEnvironment.getApplication()).onCreate();

        RuntimeException crash = new RuntimeException("boom");
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
        // An exception with no message, so the log line must read "null" instead of failing.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException());

        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("Error");
        assertEquals(Log.ERROR, logged.get(0).type);
        assertEquals("boom", logged.get(0).msg);
        assertEquals("null", logged.get(1).msg);
        assertSame(crash, handedOn.get(0));
        // Both exceptions must reach the previous handler, the first one being the same object.
        assertEquals(2, handedOn.size());
    }
}
