/*
 * Drives the splash on Robolectric's paused main looper. Progress should be 0 before any time
 * passes and partial after 400 ms. After two more seconds the splash should have finished and
 * requested MainActivity, which, once started and idled, shows ChannelFragment in
 * main_container_body.
 */
package com.garberix.eastafricatv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ProgressBar;

import com.garberix.eastafricatv.view.activities.MainActivity;
import com.garberix.eastafricatv.view.activities.SplashActivity;
import com.garberix.eastafricatv.view.fragment.ChannelFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashAdvancesThenHandsOverToTheMainScreenWithChannels() throws Exception {
        Screens.prepare();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ProgressBar progress = splash.mBinding.progressBar;
        assertEquals(0, progress.getProgress());

        // 400 ms runs only the first step posted in onCreate, which sets progress to 25.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(progress.getProgress() > 0);
        assertTrue(progress.getProgress() < 100);

        // Two more seconds cover the remaining three 400 ms steps, up to 1600 ms, so the last run
        // has navigated and finished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        Activity main = Screens.startRequested();
        assertTrue(main instanceof MainActivity);
        // Runs pending main-looper work, including the fragment commit, before the container is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Screens.fragmentIn(main, R.id.main_container_body) instanceof ChannelFragment);
    }
}
