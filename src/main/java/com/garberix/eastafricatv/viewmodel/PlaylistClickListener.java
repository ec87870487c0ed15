/*
 * Handles a tap on a playlist row by navigating to VideoFragment in the main container and posting
 * the tapped playlist as its parameter.
 */
package com.garberix.eastafricatv.viewmodel;

import android.view.View;

import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.view.fragment.VideoFragment;
import com.garberix.mvvmframework.adapter.AdapterClickListener;

class PlaylistClickListener implements AdapterClickListener {

    final PlaylistsViewModel viewModel;

    PlaylistClickListener(PlaylistsViewModel viewModel){
        this.viewModel = viewModel;
    }


    @Override
    public void itemClickListener(View view, Object item) {
        viewModel.mNavigator.navigateTo(VideoFragment.newInstance(), R.id.main_container_body, true)
                .postParam(item);
    }
}
