/*
 * Rx subscriber for one getChannel response: it appends the public channels to the view model's
 * list, tells the adapter which range was added, and turns off the refresh indicator on completion
 * or error.
 */
package com.garberix.eastafricatv.viewmodel;

import android.widget.Toast;

import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.model.Channel;
import com.garberix.eastafricatv.model.PageResponse;

import rx.Subscriber;

class ChannelsSubscriber extends Subscriber {

    final ChannelsViewModel viewModel;

    ChannelsSubscriber(ChannelsViewModel viewModel){
        this.viewModel = viewModel;
    }

    /**
     * Skips null responses and empty pages. With 3 channels listed and 2 of 4 new items public, it
     * notifies an insert of 2 rows at position 3.
     */
    void addChannels(PageResponse<Channel> response){
        if (response != null && response.getItems() != null &&
                response.getItems().size() > 0) {
            int count = viewModel.channels.size();
            if (response.getItems().size() > 0) {
                for (Channel channel : response.getItems()) {
                    if (channel.getStatus().isPublic()) {
                        viewModel.channels.add(channel);
                    }
                }
                viewModel.adapter.notifyItemRangeInserted(count,
                        viewModel.channels.size() - count);
            }
        }
    }

    @Override
    public void onCompleted() {
        viewModel.setLoading(false);
    }

    @Override
    public void onError(Throwable e) {
        viewModel.setLoading(false);
        // Shows the same connection message for any failure, whatever its cause.
        Toast.makeText(viewModel.getContext(), viewModel.getContext().getResources().getString(R.string.internet_connection_msg), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNext(Object o) {
        addChannels((PageResponse<Channel>) o);
    }
}
