/*
 * Turns the remote show-ads setting into BaseAdViewModel.adEnabled. The flag becomes true only
 * when the value's string form is exactly "1", so "0", "true" or "1.0" disable ads, and an error
 * leaves the flag as it was.
 */
package com.garberix.eastafricatv.viewmodel.base;

import com.garberix.eastafricatv.model.config.DataCallback;

class AdConfigCallback implements DataCallback {
    private final BaseAdViewModel viewModel;

    AdConfigCallback(BaseAdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onData(Object data) {
        viewModel.adEnabled = "1".equals(data.toString());
    }

    @Override
    public void onError(String errorMessage) {

    }
}
