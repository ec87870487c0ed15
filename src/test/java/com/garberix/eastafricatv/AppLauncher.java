package com.garberix.eastafricatv;

import android.app.Activity;

import com.garberix.eastafricatv.view.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the app from its launcher activity under Robolectric with the
 * shipped data of the local replacements, starts each activity that the app asks for and prints
 * each screen whenever what it shows changes.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void run() throws Exception {
        LocalServers.start("stubs/firebase/data.json", "stubs/youtube-api/data.json");
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String shown = "";
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < Long.getLong("launcher.quietMillis", 3000)) {
            Screens.waitFor("a frame", () -> true);
            Activity next = Screens.startRequested();
            if (next != null) {
                screen = next;
            }
            String now = Screens.describe(screen);
            if (!now.equals(shown)) {
                System.out.println(now);
                shown = now;
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(100);
        }
    }
}
