/*
 * Implements pull-to-refresh for VideoListViewModel. It empties the token state and the video
 * list, tells the adapter the data changed, and requests the first page of the same playlist
 * again, which requires onCreate and a received playlist id to have come first.
 */
package com.garberix.eastafricatv.viewmodel;

import android.support.v4.widget.SwipeRefreshLayout;

class VideoRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final VideoListViewModel viewModel;

    VideoRefreshListener(VideoListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onRefresh() {
        viewModel.nextPageToken = "";
        viewModel.requestedToken = null;
        viewModel.loading = true;
        viewModel.videos.clear();
        viewModel.adapter.notifyDataSetChanged();
        viewModel.loadVideos(viewModel.playlistId);
    }
}
