/*
 * Gives header and footer rows the full grid width and each playlist cell one column; asking for
 * the footer's span also triggers the next page load.
 */
package com.garberix.eastafricatv.viewmodel;

import android.support.v7.widget.GridLayoutManager.SpanSizeLookup;

class FooterSpanSizeLookup extends SpanSizeLookup {

    final PlaylistsViewModel viewModel;

    FooterSpanSizeLookup(PlaylistsViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public int getSpanSize(int position) {

        if (viewModel.adapter.isHeader(position) || viewModel.adapter.isFooter(position)) {

            // Loads only when the row lies past the playlists, a next token exists and it differs
            // from the requested one, so repeated layout passes send each page once.
            if ((position) >= viewModel.playlists.size() &&
                    viewModel.nextPageToken != null && viewModel.nextPageToken.length() > 0 &&
                    !viewModel.nextPageToken.equals(viewModel.requestedPageToken)) {
                //indicate waiting for next page of response.
                viewModel.footerState.setLoading(true);
                //pull data from youtube
                viewModel.loadPlaylists(viewModel.channelId);
            }
            // layoutManager must already be set by createLayoutManager.
            return viewModel.layoutManager.getSpanCount();

        } else {
            return 1;
        }
    }


}
