/*
 * Gives header and footer rows the full width of the grid and each video row one column. It also
 * serves as the paging trigger: when the grid asks for the span of the footer past the last video,
 * it starts the next page load if a new token is available.
 */
package com.garberix.eastafricatv.viewmodel;

import android.support.v7.widget.GridLayoutManager;

class VideoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    private final VideoListViewModel viewModel;

    VideoSpanSizeLookup(VideoListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public int getSpanSize(int position) {
        int spanSize = 1;
        if (viewModel.adapter.isHeader(position) || viewModel.adapter.isFooter(position)) {
            // reaching the footer requests the next page once per token
            if (position >= viewModel.videos.size() && viewModel.nextPageToken != null && viewModel.nextPageToken.length() > 0 && !viewModel.nextPageToken.equals(viewModel.requestedToken)) {
                // Marks the footer as loading before the request goes out; VideoPageCallback
                // clears the flag.
                viewModel.footer.setLoading(true);
                viewModel.loadVideos(viewModel.playlistId);
            }
            // Full width equals the layout manager's span count, for example 2 on a two-column
            // grid, while video rows keep 1.
            spanSize = viewModel.layoutManager.getSpanCount();
        }
        return spanSize;
    }
}
