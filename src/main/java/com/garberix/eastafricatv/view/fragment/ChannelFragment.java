/*
 * Shows the channel screen as a BaseFragment that names its layout and its binding variable. The
 * app's Dagger component injects its ChannelsViewModel before the base class's onCreate runs.
 */
package com.garberix.eastafricatv.view.fragment;

import android.os.Bundle;

import com.garberix.eastafricatv.App;
import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.databinding.FragmentChannelBinding;
import com.garberix.eastafricatv.viewmodel.ChannelsViewModel;
import com.garberix.mvvmframework.BR;
import com.garberix.mvvmframework.core.base.BaseFragment;

public class ChannelFragment extends BaseFragment<FragmentChannelBinding, ChannelsViewModel> {

    public static ChannelFragment newInstance() {
        return new ChannelFragment();
    }

    @Override
    protected int getBindingVariable() {
        // The layout variable that the injected view model is bound to.
        return BR.viewModel;
    }

    @Override
    protected int getResourceId() {
        return R.layout.fragment_channel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection has to come before super.onCreate so that mViewModel is already assigned when
        // the base fragment's creation logic runs.
        App.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);

    }
}
