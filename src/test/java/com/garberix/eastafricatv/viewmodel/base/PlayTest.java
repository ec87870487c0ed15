/*
 * Robolectric tests open the "Evening bulletin" video list, wait for the view model's adEnabled
 * flag, which follows the show_ads value that LocalServers serves, and tap a row. The interstitial
 * stub's INFO log counts as the ad being shown, and the activity the tap asked to start must be
 * the player. With show_ads at "1" the ad shows and the stub player ends up showing "Playing" plus
 * the video id. With "0" no ad is logged but the player still starts. The second test restores "1"
 * in finally for the tests that follow.
 */
package com.garberix.eastafricatv.viewmodel.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;

import com.garberix.eastafricatv.LocalServers;
import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.Screens;
import com.garberix.eastafricatv.view.activities.MainActivity;
import com.garberix.eastafricatv.view.activities.YoutubePlayerActivity;
import com.garberix.eastafricatv.view.fragment.PlayListFragment;
import com.garberix.eastafricatv.view.fragment.VideoFragment;
import com.garberix.eastafricatv.viewmodel.VideoListViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Tapping a video: the interstitial, gated by Firebase show_ads, then the player.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    private static VideoListViewModel openVideos(MainActivity main) throws Exception {
        Screens.open(main, "Nairobi News", PlayListFragment.class);
        return ((VideoFragment) Screens.open(main, "Evening bulletin", VideoFragment.class)).mViewModel;
    }

    /**
     * Any INFO entry under the InterstitialAd tag counts, since the stub writes one on each
     * show().
     */
    private static boolean interstitialShown() {
        return ShadowLog.getLogsForTag("InterstitialAd").stream().anyMatch(log -> log.type == Log.INFO);
    }

    @Test
    public void tappingAVideoShowsTheInterstitialAndPlaysTheVideo() throws Exception {
        MainActivity main = Screens.openMain();
        VideoListViewModel videos = openVideos(main);
        // adEnabled is declared on BaseAdViewModel and set after the remote value arrives, so the
        // test polls it.
        Screens.waitFor("show_ads", () -> ((BaseAdViewModel) videos).adEnabled);
        // Cleared here so that only logs written by the tap are counted.
        ShadowLog.clear();

        Screens.click(main.mBinding.mainContainerBody, "Evening bulletin, part 2");
        assertTrue(interstitialShown());
        Activity player = Screens.startRequested();
        assertTrue(player instanceof YoutubePlayerActivity);
        // The player stub shows "Playing " plus the loaded id once play() runs, so this text
        // proves the tapped row's video id reached the player.
        Screens.waitFor("the video", () -> Screens.texts(player.findViewById(R.id.youtube_layout))
                .contains("Playing vnairob0102"));
    }

    @Test
    public void noInterstitialUnlessShowAdsIsOne() throws Exception {
        MainActivity main = Screens.openMain();
        VideoListViewModel videos = openVideos(main);
        // The value is a JSON string, quotes included, and anything other than "1" is expected to
        // turn ads off.
        LocalServers.put("show_ads", "\"0\"");
        try {
            Screens.waitFor("show_ads off", () -> !((BaseAdViewModel) videos).adEnabled);
            ShadowLog.clear();
            Screens.click(main.mBinding.mainContainerBody, "Evening bulletin, part 2");
            assertEquals(false, interstitialShown());
            assertTrue(Screens.startRequested() instanceof YoutubePlayerActivity);
        } finally {
            LocalServers.put("show_ads", "\"1\"");
        }
    }
}
