/*
 * Shows the video list screen as a BaseFragment bound to a VideoListViewModel. It supplies the
 * layout id and binding variable, and it has the app component inject the view model before the
 * base class's onCreate.
 */
package com.garberix.eastafricatv.view.fragment;

import android.os.Bundle;

import com.garberix.eastafricatv.App;
import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.databinding.FragmentVideoBinding;
import com.garberix.eastafricatv.viewmodel.VideoListViewModel;
import com.garberix.mvvmframework.BR;
import com.garberix.mvvmframework.core.base.BaseFragment;

public class VideoFragment extends BaseFragment<FragmentVideoBinding, VideoListViewModel> {

    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    @Override
    protected int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    protected int getResourceId() {
        return R.layout.fragment_video;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order matters: the view model field must already hold the injected instance when
        // super.onCreate runs.
        App.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }
}
