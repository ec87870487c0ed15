/*
 * Handles a tap on a video row: it offers the view model's interstitial ad and then opens the
 * player activity with the tapped row's object as its parameter.
 */
package com.garberix.eastafricatv.viewmodel;

import android.view.View;

import com.garberix.eastafricatv.view.activities.YoutubePlayerActivity;
import com.garberix.mvvmframework.adapter.AdapterClickListener;

class VideoClickListener implements AdapterClickListener {

    private final VideoListViewModel viewModel;

    VideoClickListener(VideoListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void itemClickListener(View v, Object object) {
        // Does nothing visible unless the ad exists, is enabled remotely and has finished loading.
        viewModel.showInterstitial();
        viewModel.mNavigator.navigateTo(YoutubePlayerActivity.class).postParam(object);
    }
}
