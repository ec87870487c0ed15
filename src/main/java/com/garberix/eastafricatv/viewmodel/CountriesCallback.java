/*
 * Receives a country's channels node from Firebase and starts one YouTube channel fetch per key,
 * treating each key as a username.
 */
package com.garberix.eastafricatv.viewmodel;

import android.widget.Toast;

import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.model.config.DataCallback;

import java.util.Map;

class CountriesCallback implements DataCallback {

    final ChannelsViewModel viewModel;

    CountriesCallback(ChannelsViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public void onData(Object data) {
        Map<String, Object> channels  = (Map<String, Object>) data;
        // Only keys matter and values are ignored; two keys yield two requests, whose results are
        // appended in arrival order.
        for (String username : channels.keySet()){
            viewModel.fetchChannel(username);
        }
    }

    @Override
    public void onError(String message) {
        Toast.makeText(viewModel.getContext(), viewModel.getContext().getResources().getString(R.string.internet_connection_msg), Toast.LENGTH_SHORT).show();
    }

}
