/*
 * Swipe-to-refresh handler that restarts paging: it empties the list, forgets the page tokens,
 * then loads the first page again.
 */
package com.garberix.eastafricatv.viewmodel;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

class PlaylistsRefreshListener implements OnRefreshListener {

    final PlaylistsViewModel viewModel;

    PlaylistsRefreshListener(PlaylistsViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onRefresh() {
        viewModel.nextPageToken = "";
        // Cleared so the first page is not mistaken for one already requested.
        viewModel.requestedPageToken = null;
        viewModel.loading = true;
        viewModel.playlists.clear();
        viewModel.adapter.notifyDataSetChanged();
        viewModel.loadPlaylists(viewModel.channelId);
    }

}
