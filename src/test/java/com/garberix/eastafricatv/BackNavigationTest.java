/*
 * Checks back handling under Robolectric with the local servers. On the main screen, opening a
 * channel's playlists and then a playlist's videos should leave two back-stack entries, and each
 * back press should pop one until the next press finishes the activity. A second case expects back
 * on AboutActivity, which has nothing stacked, to finish it at once.
 */
package com.garberix.eastafricatv;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garberix.eastafricatv.view.activities.AboutActivity;
import com.garberix.eastafricatv.view.activities.MainActivity;
import com.garberix.eastafricatv.view.fragment.ChannelFragment;
import com.garberix.eastafricatv.view.fragment.PlayListFragment;
import com.garberix.eastafricatv.view.fragment.VideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BackNavigationTest {

    @Test
    public void backPopsVideosThenPlaylistsThenFinishes() throws Exception {
        MainActivity main = Screens.openMain();
        Screens.open(main, "Nairobi News", PlayListFragment.class);
        Screens.open(main, "Evening bulletin", VideoFragment.class);

        // Popping the back stack is applied on a later looper pass, which is why each press is
        // followed by a wait.
        main.onBackPressed();
        Screens.waitFor("the playlists again", () -> Screens.fragmentIn(main, R.id.main_container_body) instanceof PlayListFragment);
        main.onBackPressed();
        Screens.waitFor("the channels again", () -> Screens.fragmentIn(main, R.id.main_container_body) instanceof ChannelFragment
                && Screens.texts(main.mBinding.mainContainerBody).contains("Nairobi News"));
        // The channel list has no entries left to pop, so the activity must still be open until
        // the third press.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void backFinishesTheAboutScreen() throws Exception {
        Screens.prepare();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        about.onBackPressed();
        assertTrue(about.isFinishing());
    }
}
