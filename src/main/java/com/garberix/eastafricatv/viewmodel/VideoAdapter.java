/*
 * Feeds the video grid by adapting BaseAdapter to the owning VideoListViewModel. Rows use the
 * row_video layout, with each PlaylistItem bound to the model variable and the click listener
 * bound to click.
 */
package com.garberix.eastafricatv.viewmodel;

import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.model.PlaylistItem;
import com.garberix.mvvmframework.BR;
import com.garberix.mvvmframework.adapter.BaseAdapter;

import java.util.ArrayList;

class VideoAdapter extends BaseAdapter<PlaylistItem> {
    private final VideoListViewModel viewModel;

    VideoAdapter(VideoListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected ArrayList<PlaylistItem> getItemsList() {
        // Returns the view model's field as it is when called, so it reflects the list that
        // onCreate assigns and is null before that.
        return viewModel.videos;
    }

    @Override
    protected int getResourceId() {
        return R.layout.row_video;
    }

    @Override
    protected int getListenerVariable() {
        return BR.click;
    }

    @Override
    protected int getBindingVariable() {
        return BR.model;
    }
}
