/*
 * Wires a video list screen, made of a SwipeRefreshLayout around a RecyclerView, to a
 * VideoListViewModel whose adapter holds PlaylistItem rows. The setters and the observed view
 * model's notifications only mark dirty bits and ask for a rebind, and executeBindings later turns
 * those bits into view updates. A replaced view model or a full invalidation reapplies the
 * adapter, layout manager, colours and refresh listener. An isRefreshing notification only pushes
 * the loading flag to the refresh layout again.
 */
package com.garberix.eastafricatv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.garberix.eastafricatv.viewmodel.VideoListViewModel;

public class FragmentVideoBinding extends ViewDataBinding {

    private static final   ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final   android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Dirty bits: 0x1 means the view model was replaced or changed as a whole, 0x2 means
     * isRefreshing changed and 0x4 means everything must be rebound. The initial -1 stands until
     * the constructor calls invalidateAll.
     */
    private       long                                  mDirtyFlags  = -1L;
    public final  RecyclerView                          recyclerView;
    public final  SwipeRefreshLayout                    swipeRefresh;
    private final LinearLayout                          root;
    private       VideoListViewModel                    viewModel;

    public FragmentVideoBinding(DataBindingComponent _bindingComponent, View _root) {
        // One observable slot: slot 0 holds the VideoListViewModel registered by setViewModel.
        super(_bindingComponent, _root, 1);
        // The three mapped views come back indexed as root 0, swipe layout 1 and recycler 2. Their
        // binding tags are cleared after lookup.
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
            // Overwrites any pending bits with 0x4, which satisfies every mask test in
            // executeBindings, so the next pass rebinds all views.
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
        // A ViewModel id is cast to VideoListViewModel; a mismatched type throws
        // ClassCastException. Every other id is ignored and reported as false.
        switch (variableId) {
            // viewModel
            case com.garberix.mvvmframework.BR.viewModel:
                setViewModel((VideoListViewModel) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(VideoListViewModel viewModel) {
        // Registering in slot 0 drops the listener on the old view model and listens to the new
        // one, so its property changes arrive through onFieldChange.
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
                return onChangeViewModel((VideoListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(VideoListViewModel viewModel, int fieldId) {
        // whole object changed
        if (fieldId == com.garberix.mvvmframework.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        // loading changed
        } else if(fieldId == com.garberix.mvvmframework.BR.isRefreshing){
            // isRefreshing only sets 0x2. On the next pass this fails the 0x5 test, so only
            // setEnableRefresh runs.
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits inside the lock means a notification that lands mid-pass is
        // kept for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
        int[] viewModelColorSchemes = null;
        GridLayoutManager viewModelLayoutManager = null;
        boolean viewModelLoading = false;
        com.garberix.mvvmframework.adapter.BaseAdapter<com.garberix.eastafricatv.model.PlaylistItem> viewModelAdapter = null;
        VideoListViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if ((dirtyFlags & 0x5L) != 0) {

                        // These four reads happen only for bits 0x1 or 0x4. When the view model is
                        // null they stay null and are still written to the views below.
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
                // Re-read for any dirty bit. It stays false when no view model is set.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
        }
        // Example: after setViewModel the bits are 0x1, and 0x1 & 0x5 is non-zero, so the adapter,
        // a freshly requested layout manager, the colour schemes and the refresh listener are all
        // reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerView.setAdapter(viewModelAdapter);
            this.recyclerView.setLayoutManager(viewModelLayoutManager);
            com.garberix.mvvmframework.bindingadapter.BASwipeRefreshLayout.setColorSchemes(this.swipeRefresh, viewModelColorSchemes);
            com.garberix.mvvmframework.bindingadapter.BASwipeRefreshLayout.setRefreshListener(this.swipeRefresh, viewModelRefreshListener);
        }
        // Runs for bits 0x1, 0x2 or 0x4, so each kind of change ends with the refresh layout
        // receiving the current loading value.
        if ((dirtyFlags & 0x7L) != 0) {
            com.garberix.mvvmframework.bindingadapter.BASwipeRefreshLayout.setEnableRefresh(this.swipeRefresh, viewModelLoading);
        }
    }

    public static FragmentVideoBinding bind(View view, DataBindingComponent component) {
        // The root view must carry the layout tag "layout/fragment_video_0"; any other tag,
        // including null, throws.
        if ("layout/fragment_video_0".equals(view.getTag())) {
            return new FragmentVideoBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
