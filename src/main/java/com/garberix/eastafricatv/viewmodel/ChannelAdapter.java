/*
 * Binds each channel from ChannelsViewModel's list into a row layout, giving the row the model and
 * click variables.
 */
package com.garberix.eastafricatv.viewmodel;

import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.model.Channel;
import com.garberix.mvvmframework.BR;
import com.garberix.mvvmframework.adapter.BaseAdapter;

import java.util.ArrayList;

class ChannelAdapter extends BaseAdapter<Channel> {

    final ChannelsViewModel viewModel;

    ChannelAdapter(ChannelsViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    protected int getResourceId() { return R.layout.row_channel; }

    @Override
    protected int getBindingVariable() {
        return BR.model;
    }

    @Override
    protected int getListenerVariable() {
        return BR.click;
    }

    /**
     * Returns the view model's list itself, not a copy, so the rows change only through the notify
     * calls made on that list.
     */
    @Override
    protected ArrayList<Channel> getItemsList() {
        return viewModel.channels;
    }

}
