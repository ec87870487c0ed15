/*
 * Swipe-to-refresh handler that reloads the current country's channels.
 */
package com.garberix.eastafricatv.viewmodel;

import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;

class ChannelsRefreshListener implements OnRefreshListener {

    final ChannelsViewModel viewModel;

    ChannelsRefreshListener(ChannelsViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onRefresh() {
        // A direct assignment fires no notification, but a later setLoading(false) still notifies
        // because the value differs.
        viewModel.loading = true;
        viewModel.loadChannels(viewModel.countryCode);
    }

}
