/*
 * Shows the playlist screen as a BaseFragment that names its layout and binding variable and has
 * the app component inject its PlaylistsViewModel before creation. After the base class builds the
 * view, it resets the layout manager of the bound RecyclerView.
 */
package com.garberix.eastafricatv.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garberix.eastafricatv.App;
import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.databinding.FragmentPlayListBinding;
import com.garberix.eastafricatv.viewmodel.PlaylistsViewModel;
import com.garberix.mvvmframework.BR;
import com.garberix.mvvmframework.core.base.BaseFragment;

public class PlayListFragment extends BaseFragment<FragmentPlayListBinding, PlaylistsViewModel> {

    public static PlayListFragment newInstance() {
        return new PlayListFragment();
    }

    @Override
    protected int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    protected int getResourceId() {
        return R.layout.fragment_play_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate so that mViewModel is set by the time the base fragment's
        // onCreate uses it.
        App.getInstance().getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base class inflates and returns the view first; mBinding is read only after this
        // call has returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Leaves the recyclerView with no layout manager at the moment the view is returned to the
        // framework.
        mBinding.recyclerView.setLayoutManager(null);
        return view;
    }
}
