/*
 * Connects a playlist screen's swipe-to-refresh container and recycler list to a
 * PlaylistsViewModel using Android data binding. Setting the view model, or a property
 * notification from it, only records dirty bits and requests a rebind. executeBindings then reads
 * those bits and copies the adapter, layout manager, colour schemes, refresh listener and loading
 * flag onto the views. A new view model or a full invalidation rewires everything, while an
 * isRefreshing notification only reapplies the loading flag.
 */
package com.garberix.eastafricatv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.garberix.eastafricatv.viewmodel.PlaylistsViewModel;

public class FragmentPlayListBinding extends ViewDataBinding {

    private static final   ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final   android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Pending-change bits: 0x1 for a new or wholly changed view model, 0x2 for an isRefreshing
     * notification and 0x4 for a full rebind. The starting value of -1 has every bit set until the
     * constructor's invalidateAll narrows it to 0x4.
     */
    private       long                                  mDirtyFlags  = -1L;
    public final  RecyclerView                          recyclerView;
    public final  SwipeRefreshLayout                    swipeRefresh;
    private final LinearLayout                          root;
    private       PlaylistsViewModel                    viewModel;

    public FragmentPlayListBinding(DataBindingComponent _bindingComponent, View _root) {
        // The 1 reserves one observable slot in the base class, and setViewModel registers the
        // view model in slot 0.
        super(_bindingComponent, _root, 1);
        // mapBindings returns the layout's 3 bound views by index: 0 is the root, 1 the swipe
        // layout and 2 the recycler. Each view's tag is cleared once the view has been found.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        this.swipeRefresh.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing, so any pending bits are dropped. 0x4 on its own
            // still passes both the 0x5 and the 0x7 tests in executeBindings, so every view is
            // rewritten.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted and any other id returns false. A value of the wrong
        // type fails the cast with a ClassCastException.
        switch (variableId) {
            // viewModel
            case com.garberix.mvvmframework.BR.viewModel:
                setViewModel((PlaylistsViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(PlaylistsViewModel viewModel) {
        // Moves the property listener from the previous view model to this one, or to none when it
        // is null, so later notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((PlaylistsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(PlaylistsViewModel viewModel, int fieldId) {
        // whole object changed
        if (fieldId == com.garberix.mvvmframework.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        // loading changed
        } else if (fieldId == com.garberix.mvvmframework.BR.isRefreshing) {
            synchronized (this) {
                // Example: an isRefreshing notification leaves the bits at 0x2. Because 0x2 & 0x5
                // is 0, the adapter and layout manager are left alone; because 0x2 & 0x7 is
                // non-zero, loading is read again and reapplied.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives while the views are
        // being updated sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        int[] viewModelColorSchemes = null;
        GridLayoutManager viewModelLayoutManager = null;
        boolean viewModelLoading = false;
        com.garberix.mvvmframework.adapter.BaseAdapter<com.garberix.eastafricatv.model.Playlist> viewModelAdapter = null;
        com.garberix.eastafricatv.viewmodel.PlaylistsViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                // With a null view model all four values stay null, so the recycler receives a
                // null adapter and layout manager. createLayoutManager is called again on every
                // 0x1 or 0x4 pass.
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
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
            this.recyclerView.setLayoutManager(viewModelLayoutManager);
            com.garberix.mvvmframework.bindingadapter.BASwipeRefreshLayout.setColorSchemes(this.swipeRefresh, viewModelColorSchemes);
            com.garberix.mvvmframework.bindingadapter.BASwipeRefreshLayout.setRefreshListener(this.swipeRefresh, viewModelRefreshListener);
        }
        // Any dirty bit reapplies the loading flag through setEnableRefresh. A null view model
        // passes false.
        if ((dirtyFlags & 0x7L) != 0) {
            com.garberix.mvvmframework.bindingadapter.BASwipeRefreshLayout.setEnableRefresh(this.swipeRefresh, viewModelLoading);
        }
    }

    public static FragmentPlayListBinding bind(View view, DataBindingComponent component) {
        if ("layout/fragment_play_list_0".equals(view.getTag())) {
            return new FragmentPlayListBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
