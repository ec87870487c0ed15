/*
 * Handles a tap on a channel row by navigating to PlayListFragment in the main container and
 * posting the tapped item as its parameter.
 */
package com.garberix.eastafricatv.viewmodel;

import android.view.View;

import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.view.fragment.PlayListFragment;
import com.garberix.mvvmframework.adapter.AdapterClickListener;

class ChannelClickListener implements AdapterClickListener {

    final ChannelsViewModel viewModel;

    ChannelClickListener(ChannelsViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void itemClickListener(View view, Object item) {
        viewModel.mNavigator.navigateTo(PlayListFragment.newInstance(), R.id.main_container_body, true)
                .postParam(item);
    }
}
