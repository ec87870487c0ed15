/*
 * Plays one video chosen elsewhere in the app. A sticky PlaylistItem event delivers the item, and
 * its video id is stored. initPlayer then creates a YouTube player fragment, starts its
 * initialization with YoutubeInitListener, and places it in the youtube_layout container through
 * the navigator. This class leaves shouldShowAd at the base default of false, so no interstitial
 * is created or loaded here.
 */
package com.garberix.eastafricatv.viewmodel;

import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.model.PlaylistItem;
import com.garberix.eastafricatv.viewmodel.base.BaseAdViewModel;
import com.garberix.mvvmframework.core.navigator.INavigator;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class YoutubePlayerViewModel extends BaseAdViewModel {
    /*****************************************************************************************************
     *                                                                                                   *
     *                       DATA HOLDERS
     *                                                                                                   *
     *****************************************************************************************************/
    private String apiKey = "YOUR_YOUTUBE_API_KEY";

    /**
     * Set by onEvent before initPlayer runs, and read by YoutubeInitListener once the player is
     * ready.
     */
    String videoId;

    public YoutubePlayerViewModel(INavigator navigator) {
        super(navigator);
    }

    /*****************************************************************************************************
     *                                                                                                   *
     *                      BUSINESS METHODS                                                             *
     *                                                                                                   *
     *****************************************************************************************************/
    private void initPlayer() {
        YouTubePlayerSupportFragment fragmentYoutube = YouTubePlayerSupportFragment.newInstance();
        // The listener is called back when the player is ready or has failed, and it reads videoId
        // at that point.
        fragmentYoutube.initialize(apiKey, new YoutubeInitListener(this));
        // Puts the new player fragment into the R.id.youtube_layout container.
        mNavigator.navigateTo(fragmentYoutube, R.id.youtube_layout, false);
    }

    /*****************************************************************************************************
     *
     *                      VIEWMODEL LIFECYCLE
     *
     *****************************************************************************************************/
    @Override
    protected boolean isListeningEventBus() {
        // Opts in to EventBus delivery, which onEvent relies on to receive the item.
        return true;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PlaylistItem event) {
        // Accepts only an exact PlaylistItem; events whose class is a subclass are ignored.
        if (event.getClass().getName().equals(PlaylistItem.class.getName())) {
            // remove event from sticky to avoid calling it on the time of switching back this view model
            EventBus.getDefault().removeStickyEvent(event);
            // Requires the item's snippet and resource id to be present, because the video id is
            // read from snippet.resourceId.videoId.
            videoId = event.getSnippet().getResourceId().getVideoId();
            initPlayer();
        }
    }
}
