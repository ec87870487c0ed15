/*
 * Stand-in for the YouTube player API's fragment. It plays nothing: once attached it reports a
 * successful initialisation, and its player shows the loaded video id as text.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private YouTubePlayer.OnInitializedListener listener;
    private TextView screen;
    private String state = "";

    public static YouTubePlayerSupportFragment newInstance() {
        return new YouTubePlayerSupportFragment();
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screen = new TextView(inflater.getContext());
        screen.setGravity(Gravity.CENTER);
        screen.setTextColor(Color.WHITE);
        screen.setText(state);
        return screen;
    }

    /**
     * Reports success on attach, and only if initialize was called first. The real fragment
     * initialises the YouTube service and can report failure.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (listener != null) {
            listener.onInitializationSuccess(this, new Player(), false);
        }
    }

    private void show(String text) {
        state = text;
        if (screen != null) {
            screen.setText(text);
        }
    }

    private final class Player implements YouTubePlayer {
        private String videoId;

        /**
         * These setters do nothing here, unlike the real player.
         */
        @Override
        public void setFullscreen(boolean fullscreen) {
        }

        @Override
        public void setShowFullscreenButton(boolean show) {
        }

        @Override
        public void setPlayerStyle(PlayerStyle style) {
        }

        @Override
        public void loadVideo(String videoId) {
            this.videoId = videoId;
            show("Loaded " + videoId);
        }

        @Override
        public void play() {
            show("Playing " + videoId);
        }
    }
}
