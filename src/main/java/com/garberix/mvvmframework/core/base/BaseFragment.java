/*
 * Fragment counterpart of BaseActivity: onCreateView inflates getResourceId(), binds it, and
 * stores the injected view model under getBindingVariable(). Lifecycle events reach the view model
 * only when it is set, and EventBus registration spans onResume to onPause when
 * isListeningEventBus() returns true. Unlike the activity, onStop and onDestroy call super before
 * telling the view model, and back presses are not handled here.
 */
package com.garberix.mvvmframework.core.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<B extends ViewDataBinding, V extends BaseViewModel> extends Fragment {
    protected B mBinding;

    @Inject
    public V mViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment add items to the host's options menu.
        setHasOptionsMenu(true);
        if (mViewModel != null) {
            mViewModel.onCreate();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, as onCreateView must do; the binding is
        // then made from the finished view.
        View view = inflater.inflate(getResourceId(), container, false);
        setBindingContentView(view, getBindingVariable());
        return view;
    }

    @Override
    public void onResume() {
        if (isListeningEventBus()) {
            EventBus.getDefault().register(this);
        }
        if (mViewModel != null) {
            mViewModel.onResume();
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mViewModel != null) {
            mViewModel.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mViewModel != null) {
            mViewModel.onStop();
        }
    }

    @Override
    public void onPause() {
        if (isListeningEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mViewModel != null) {
            mViewModel.onPause();
        }
        super.onPause();
    }

    protected boolean isListeningEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mViewModel != null) {
            mViewModel.onDestroy();
        }
    }

    protected abstract int getResourceId();

    protected abstract int getBindingVariable();

    protected void setBindingContentView(View view, int viewModelVariableId) {
        mBinding = DataBindingUtil.bind(view);
        mBinding.setVariable(viewModelVariableId, mViewModel);
    }

    public BaseActivity getBaseActivity() {
        // The cast throws ClassCastException when the host activity does not extend BaseActivity.
        return (BaseActivity) getActivity();
    }
}
