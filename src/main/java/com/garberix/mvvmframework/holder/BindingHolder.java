package com.garberix.mvvmframework.holder;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView holder that binds its row view once, through the row layout's binding tag.
 */
public class BindingHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding mBinding;

    public BindingHolder(View itemView) {
        super(itemView);
        mBinding = DataBindingUtil.bind(itemView);
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }
}
