/*
 * Binds each playlist in PlaylistsViewModel's list into a row with model and click variables;
 * PlaylistsViewModel also gives it a footer view, and FooterSpanSizeLookup asks it which positions
 * are header or footer.
 */
package com.garberix.eastafricatv.viewmodel;

import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.model.Playlist;
import com.garberix.mvvmframework.BR;
import com.garberix.mvvmframework.adapter.BaseAdapter;

import java.util.ArrayList;

class PlaylistAdapter extends BaseAdapter<Playlist> {

    final PlaylistsViewModel viewModel;

    PlaylistAdapter(PlaylistsViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    protected int getResourceId() { return R.layout.row_play_list; }

    @Override
    protected int getBindingVariable() {
        return BR.model;
    }

    @Override
    protected int getListenerVariable() {
        return BR.click;
    }

    @Override
    protected ArrayList<Playlist> getItemsList() {
        return viewModel.playlists;
    }

}
