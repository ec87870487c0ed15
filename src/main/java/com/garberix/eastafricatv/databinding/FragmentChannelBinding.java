/*
 * Binds the channel list fragment's layout to a ChannelsViewModel. The model supplies the recycler
 * view's adapter and grid layout manager, plus the swipe-refresh colours, refresh listener and
 * enabled state. setViewModel registers the model under local field 0, and change notifications
 * set dirty bits. executeBindings copies and clears those bits under the lock, reads only the
 * model fields the bits call for, then applies them to the views. Setup values are applied again
 * only when the model itself changes or everything is invalidated, while loading is applied again
 * on any change.
 */
package com.garberix.eastafricatv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garberix.eastafricatv.viewmodel.ChannelsViewModel;

public class FragmentChannelBinding extends ViewDataBinding {
private static final ViewDataBinding.IncludedLayouts sIncludes;
private static final SparseIntArray sViewsWithIds;

    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    private final LinearLayout rootLayout;

    /**
     * Read by executeBindings; a null model leaves the adapter, layout manager, colours and
     * listener null and loading false.
     */
    private ChannelsViewModel viewModel;
    private long mDirtyFlags = -1L;

public FragmentChannelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three slots: 0 root, 1 swipe refresh layout, 2 recycler view; none are found by id,
        // since sViewsWithIds is null.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[2]);
        this.recyclerView.setTag(null);
        this.swipeRefresh = ((SwipeRefreshLayout) bindings[1]);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
        }

public static FragmentChannelBinding bind(View v, DataBindingComponent bindingComponent) {
        if (!"layout/fragment_channel_0".equals(v.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        } else {
        return new FragmentChannelBinding(bindingComponent, v);
        }
        }

protected void executeBindings() {
        long ___execute_dirtyFlagsCopy;
        synchronized (this) {
        ___execute_dirtyFlagsCopy = mDirtyFlags;
        mDirtyFlags = 0L;

        }
        // These defaults are the null-model case, so clearing the model pushes nulls and false
        // into the views.
        boolean viewModelLoading = false;
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        int[] viewModelColorSchemes = null;
        android.support.v7.widget.GridLayoutManager viewModelLayoutManager = null;
        com.garberix.eastafricatv.viewmodel.ChannelsViewModel viewModel = this.viewModel;
        com.garberix.mvvmframework.adapter.BaseAdapter<com.garberix.eastafricatv.model.Channel> viewModelAdapter = null;

        // Bits: 0 is a new or wholly changed model, 1 an isRefreshing change, 2 a full
        // invalidation; this outer test asks whether anything changed at all.
        if ((___execute_dirtyFlagsCopy & ((1L << 0) | (1L << 1) | (1L << 2))) != 0) {
                // Adapter, listener, colours and layout manager are read again only for bit 0 or
                // bit 2, so an isRefreshing notification (flags 2) skips them and does not create
                // a fresh layout manager.
                if ((___execute_dirtyFlagsCopy & ((1L << 0) | (1L << 2))) != 0) {
                    if (viewModel != null) {
                        // read viewModel.refreshListener
                        viewModelRefreshListener = viewModel.refreshListener;
                        // read viewModel.colorSchemes
                        viewModelColorSchemes = viewModel.colorSchemes;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.createLayoutManager()
                        viewModelLayoutManager = viewModel.createLayoutManager();
                    }
                }

                // loading is read again for every change, including bit 1.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
        }

        // Same test as the setup reads, so the views are only reassigned when their values were
        // just read; for flags 2 this block is skipped and the views keep their current values.
        if ((___execute_dirtyFlagsCopy & ((1L << 0) | (1L << 2))) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
            this.recyclerView.setLayoutManager(viewModelLayoutManager);
            com.garberix.mvvmframework.bindingadapter.BASwipeRefreshLayout.setColorSchemes(this.swipeRefresh, viewModelColorSchemes);
            com.garberix.mvvmframework.bindingadapter.BASwipeRefreshLayout.setRefreshListener(this.swipeRefresh, viewModelRefreshListener);
        }
        if ((___execute_dirtyFlagsCopy & ((1L << 0) | (1L << 1) | (1L << 2))) != 0) {
            // Whether refresh is enabled follows the model's loading field and is applied again
            // whenever any bit is set.
            com.garberix.mvvmframework.bindingadapter.BASwipeRefreshLayout.setEnableRefresh(this.swipeRefresh, viewModelLoading);
        }
}

public boolean hasPendingBindings() {
        synchronized (this) {
        return mDirtyFlags != 0;
        }
        }

public void invalidateAll() {
        synchronized (this) {
                // Bit 2 (value 4) makes both blocks in executeBindings run.
                mDirtyFlags = 4L;
        }
        requestRebind();
        }

protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((com.garberix.eastafricatv.viewmodel.ChannelsViewModel) object, fieldId);
        }
        return false;
        }
private boolean onChangeViewModel(com.garberix.eastafricatv.viewmodel.ChannelsViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case com.garberix.mvvmframework.BR._all : {
                synchronized (this) {
                        mDirtyFlags |= 1L;
                }
                return true;
            }
            // isRefreshing notifications set bit 1 (value 2), which only repeats the loading read
            // and setEnableRefresh.
            case com.garberix.mvvmframework.BR.isRefreshing : {
                synchronized (this) {
                        mDirtyFlags |= 1L << 1;
                }
                return true;
            }
        }
        return false;
        }

public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only the viewModel id is accepted and passed to setViewModel; a value of another
            // type throws ClassCastException at the cast.
            if (com.garberix.mvvmframework.BR.viewModel == variableId) {
                setViewModel((com.garberix.eastafricatv.viewmodel.ChannelsViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
        }

public void setViewModel(com.garberix.eastafricatv.viewmodel.ChannelsViewModel viewModel) {
        // Registering under slot 0 sends this model's notifications to case 0 of onFieldChange;
        // this happens before the field is replaced.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
                // Bit 0 makes the next execution read every model value again.
                mDirtyFlags |= 1L;
        }
        super.requestRebind();
        }
        static {
        sIncludes = null;
        sViewsWithIds = null;
        }

}
