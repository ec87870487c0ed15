/*
 * Reacts to the YouTube player fragment finishing its setup for YoutubePlayerViewModel. On failure
 * it shows the error reason in a long toast and logs it. On a fresh initialization it switches the
 * player to fullscreen, hides the fullscreen button, uses the default style, and loads and plays
 * the view model's videoId.
 */
package com.garberix.eastafricatv.viewmodel;

import android.util.Log;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

class YoutubeInitListener implements YouTubePlayer.OnInitializedListener {
    private final YoutubePlayerViewModel viewModel;

    YoutubeInitListener(YoutubePlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        String errorMessage = errorReason.toString();
        Toast.makeText(viewModel.getContext(), errorMessage, Toast.LENGTH_LONG).show();
        Log.d("errorMessage:", errorMessage);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // A restored player keeps its earlier state, so the video is loaded only on a first
        // initialization. videoId has already been set by the sticky event before initialize was
        // called.
        if (!wasRestored) {
            youTubePlayer.setFullscreen(true);
            youTubePlayer.setShowFullscreenButton(false);
            youTubePlayer.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
            youTubePlayer.loadVideo(viewModel.videoId);
            youTubePlayer.play();
        }
    }
}
