/*
 * Robolectric tests open MainActivity through the Screens helpers and reach the channel, playlist
 * and video fragments. Each test waits on its fragment's view model, using the item list and the
 * loading flag or the adapter footer, then checks titles, the rows drawn and paging. The paging
 * tests scroll to the end until the footer goes away, and the refresh tests check that refresh
 * empties the list before reloading it. The remaining tests point the youtube.api.url system
 * property at a loopback port and expect the connection toast, or pass a failure result to the
 * player listener.
 */
package com.garberix.eastafricatv.viewmodel;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.Screens;
import com.garberix.eastafricatv.databinding.RowChannelBinding;
import com.garberix.eastafricatv.model.Channel;
import com.garberix.eastafricatv.view.activities.MainActivity;
import com.garberix.eastafricatv.view.fragment.ChannelFragment;
import com.garberix.eastafricatv.view.fragment.PlayListFragment;
import com.garberix.eastafricatv.view.fragment.VideoFragment;
import com.google.android.youtube.player.YouTubeInitializationResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * The channel, playlist and video lists as a user reaches them, against the shipped YouTube data.
 */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * Keeps the items' order, so a test can compare pages exactly or wrap the result in a set when
     * order doesn't matter.
     */
    private static List<String> titles(List<? extends Channel> items) {
        List<String> titles = new ArrayList<>();
        for (Channel item : items) {
            titles.add(item.getSnippet().getTitle());
        }
        return titles;
    }

    /**
     * Expects the fragment's root to hold a ViewGroup whose first child is the list. Scrolling to
     * the last adapter position brings the footer into view, and the tests then wait for the
     * footer to disappear as the sign that the next page arrived.
     */
    private static void scrollToEnd(android.view.View screen) {
        RecyclerView list = (RecyclerView) ((ViewGroup) ((ViewGroup) screen).getChildAt(0)).getChildAt(0);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void countrysPublicChannelsAreListedAndRefreshReloadsThem() throws Exception {
        MainActivity main = Screens.openMain();
        ChannelFragment fragment = (ChannelFragment) Screens.fragmentIn(main, R.id.main_container_body);
        ChannelsViewModel channels = fragment.mViewModel;
        // Channels arrive asynchronously, so the test waits for the count before checking titles,
        // and compares them as sets because their order isn't fixed.
        Screens.waitFor("both public channels", () -> channels.channels.size() == 2);
        assertEquals(new HashSet<>(asList("Nairobi News", "Kenya Beats")), new HashSet<>(titles(channels.channels)));
        // In the channel layout the list is the second child (index 1), unlike the index 0 that
        // scrollToEnd uses. Its first child row is expected to be bound to channels.get(0).
        RecyclerView list = (RecyclerView) ((ViewGroup) ((ViewGroup) fragment.getView()).getChildAt(0)).getChildAt(1);
        RowChannelBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals(channels.channels.get(0).getSnippet().getTitle(), row.title.getText().toString());
        assertEquals(channels.channels.get(0).getSnippet().getDescription(), row.subtitle.getText().toString());

        // Refresh clears the adapter at once, so the count is 0 straight after the call. Waiting
        // for both two channels and loading false makes sure the reload has finished.
        channels.refreshListener.onRefresh();
        assertEquals(0, channels.adapter.getItemCount());
        Screens.waitFor("the reload", () -> channels.channels.size() == 2 && !channels.loading);
        assertEquals(new HashSet<>(asList("Nairobi News", "Kenya Beats")), new HashSet<>(titles(channels.channels)));
    }

    @Test
    public void channelsPublicPlaylistsWithItemsArePagedByTheFooterAndRefreshStartsOver() throws Exception {
        MainActivity main = Screens.openMain();
        PlayListFragment fragment = (PlayListFragment) Screens.open(main, "Nairobi News", PlayListFragment.class);
        PlaylistsViewModel playlists = fragment.mViewModel;
        Screens.waitFor("the first page", () -> !playlists.loading);
        List<String> firstPage = titles(playlists.playlists);
        // A first page of 20 with a footer still shown; after one scroll the list is those 20 plus
        // "News week 21", giving 21 in order.
        assertEquals(20, firstPage.size());
        assertEquals("Evening bulletin", firstPage.get(0));
        assertTrue(playlists.adapter.hasFooter());

        scrollToEnd(fragment.getView());
        Screens.waitFor("the last page", () -> !playlists.adapter.hasFooter());
        List<String> all = new ArrayList<>(firstPage);
        all.add("News week 21");
        assertEquals(all, titles(playlists.playlists));

        playlists.refreshListener.onRefresh();
        assertTrue(playlists.playlists.isEmpty());
        Screens.waitFor("the first page again", () -> !playlists.loading);
        // The view model starts over from the first page, so its first 20 titles must match the
        // earlier first page.
        assertEquals(firstPage, titles(playlists.playlists).subList(0, 20));
    }

    @Test
    public void playlistsPublicItemsArePagedTheSameWay() throws Exception {
        MainActivity main = Screens.openMain();
        Screens.open(main, "Nairobi News", PlayListFragment.class);
        VideoFragment fragment = (VideoFragment) Screens.open(main, "Evening bulletin", VideoFragment.class);
        VideoListViewModel videos = fragment.mViewModel;
        Screens.waitFor("the first page", () -> !videos.loading);
        // Only 19 items are kept from the first page and part 13 isn't one of them. The texts
        // check confirms that part 1 is actually drawn, not only held in the model.
        assertEquals(19, videos.videos.size());
        assertFalse(titles(videos.videos).contains("Evening bulletin, part 13"));
        assertTrue(Screens.texts(fragment.getView()).contains("Evening bulletin, part 1"));

        scrollToEnd(fragment.getView());
        Screens.waitFor("the last page", () -> !videos.adapter.hasFooter());
        // After the second page there are 23 items, with part 24 at the last index, 22.
        assertEquals(23, videos.videos.size());
        assertEquals("Evening bulletin, part 24", videos.videos.get(22).getSnippet().getTitle());

        videos.refreshListener.onRefresh();
        assertTrue(videos.videos.isEmpty());
        Screens.waitFor("the first page again", () -> !videos.loading);
        assertEquals("Evening bulletin, part 1", videos.videos.get(0).getSnippet().getTitle());
    }

    @Test
    public void unreachableApiShowsTheConnectionToast() throws Exception {
        MainActivity main = Screens.openMain();
        ChannelsViewModel channels = ((ChannelFragment) Screens.fragmentIn(main, R.id.main_container_body)).mViewModel;
        // Saved so it can be restored. The test relies on the base url being read from this
        // property when the refresh request is made, and on loopback port 1 being unreachable.
        String api = System.getProperty("youtube.api.url");
        System.setProperty("youtube.api.url", "http://127.0.0.1:1/youtube/v3/");
        try {
            channels.refreshListener.onRefresh();
            String message = main.getString(R.string.internet_connection_msg);
            Screens.waitFor("the toast", () -> message.equals(ShadowToast.getTextOfLatestToast()));
            // The failed request must also reset the loading flag, not only show the toast.
            Screens.waitFor("loading to end", () -> !channels.loading);
        } finally {
            // Restored in finally so later tests in the same JVM reach the real data again.
            System.setProperty("youtube.api.url", api);
        }
    }

    @Test
    public void playerInitialisationFailureShowsItsReason() {
        // The view model gets a null argument and the listener a null provider. The toast text is
        // expected to be the failure enum's name.
        new YoutubeInitListener(new YoutubePlayerViewModel(null))
                .onInitializationFailure(null, YouTubeInitializationResult.SERVICE_MISSING);
        assertEquals("SERVICE_MISSING", ShadowToast.getTextOfLatestToast());
    }
}
