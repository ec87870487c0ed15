/*
 * Checks the main screen against the test Firebase data. The drawer should list the two countries
 * in order followed by About, and the banner should show "Ad". Tapping the second country should
 * replace the channel list with that country's channels, and tapping About should start
 * AboutActivity showing the about text.
 */
package com.garberix.eastafricatv;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.garberix.eastafricatv.view.activities.AboutActivity;
import com.garberix.eastafricatv.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void drawerListsTheCountriesAndPickingOneShowsItsChannels() throws Exception {
        MainActivity main = Screens.openMain();
        // MainActivity adds the slider after the layout's own content, so it is expected at index
        // 1.
        View drawer = main.mBinding.drawerLayout.getChildAt(1);
        assertEquals(asList("Test Kenya", "Test Tanzania", "About"), Screens.texts(drawer));
        assertEquals("Ad", main.mBinding.adView.getText().toString());

        Screens.click(drawer, "Test Tanzania");
        // The list changes only after the sticky post from onItemClick reaches it and its data
        // loads, so this waits instead of checking at once.
        Screens.waitFor("Tanzania's channels", () -> Screens.texts(main.mBinding.mainContainerBody)
                .equals(asList("Bongo Flava", "Tanzanian music")));
    }

    @Test
    public void drawersAboutItemOpensTheAboutScreen() throws Exception {
        MainActivity main = Screens.openMain();
        Screens.click(main.mBinding.drawerLayout.getChildAt(1), "About");
        // The click only records a start request; the helper then builds the requested activity.
        Activity about = Screens.startRequested();
        assertTrue(about instanceof AboutActivity);
        assertTrue(Screens.texts(about.getWindow().getDecorView())
                .contains(about.getString(R.string.about_text)));
    }
}
