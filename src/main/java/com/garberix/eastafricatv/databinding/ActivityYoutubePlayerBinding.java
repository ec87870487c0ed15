/*
 * Binds the video player screen's layout, which only exposes a root layout and a frame container
 * for the player. No data expressions are bound, so executeBindings just clears the dirty flags.
 * The flags still let hasPendingBindings and invalidateAll follow the same lock-protected pattern
 * as the other bindings.
 */
package com.garberix.eastafricatv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.garberix.eastafricatv.viewmodel.YoutubePlayerViewModel;

public class ActivityYoutubePlayerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final FrameLayout youtubeLayout;
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ActivityYoutubePlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two slots: 0 is the root and 1 is the youtube_layout frame, found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        // bind only needs the root tag to check the layout, so it is cleared; the frame is found
        // by id and keeps its tag.
        this.rootLayout.setTag(null);
        this.youtubeLayout = ((FrameLayout) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityYoutubePlayerBinding bind(View v, DataBindingComponent bindingComponent) {
        if (!"layout/activity_youtube_player_0".equals(v.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        } else {
            return new ActivityYoutubePlayerBinding(bindingComponent, v);
        }
    }

    protected void executeBindings() {
        long ___execute_dirtyFlagsCopy;
        // Resetting the flags under the lock is all that execution does here, since no view reads
        // them.
        synchronized (this) {
            ___execute_dirtyFlagsCopy = mDirtyFlags;
            mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first execution, and again after each invalidation.
            return mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 1 (value 2) and schedules a rebind, and that rebind clears the bit again.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((YoutubePlayerViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object change sets bit 0; any other field is ignored and reported as not handled.
     */
    private boolean onChangeViewModel(YoutubePlayerViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case com.garberix.mvvmframework.BR._all:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The viewModel id returns true, but the value is neither kept nor registered; other ids
        // return false.
        switch (variableId) {
            case com.garberix.mvvmframework.BR.viewModel:
                return true;
            default:
                return false;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // youtube_layout has no binding expression, so it gets slot 1 by id.
        sViewsWithIds.put(com.garberix.eastafricatv.R.id.youtube_layout, 1);
    }
}
