/*
 * Binds the main screen's layout: a drawer root, a content layout holding the included toolbar, a
 * content container and an ad view. The constructor pulls these five views out of the inflated
 * tree by index. Its only ongoing work is passing invalidation, pending checks and execution on to
 * the toolbar binding, with the local dirty flags swapped under the object's lock.
 */
package com.garberix.eastafricatv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.garberix.eastafricatv.viewmodel.MainViewModel;
import com.google.android.gms.ads.AdView;

public class ActivityMainBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout contentLayout;
    public final DrawerLayout drawerLayout;
    public final AdView adView;
    public final FrameLayout mainContainerBody;
    public final ToolbarLayoutBinding toolbar;

    private long mDirtyFlags = -1L;

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five slots: 0 drawer root, 1 content layout, 2 included toolbar, 3 container body and 4
        // ad view; the last two are found through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.adView = ((AdView) bindings[4]);
        this.drawerLayout = ((DrawerLayout) bindings[0]);
        // Only the tagged root and content layout have their tags cleared; the container and ad
        // view are found by id and keep theirs.
        this.drawerLayout.setTag(null);
        this.mainContainerBody = ((FrameLayout) bindings[3]);
        this.contentLayout = ((LinearLayout) bindings[1]);
        this.contentLayout.setTag(null);
        this.toolbar = ((ToolbarLayoutBinding) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityMainBinding bind(View v, DataBindingComponent bindingComponent) {
        // Throws, with the actual tag in the message, when the view is not the root of
        // activity_main.
        if (!"layout/activity_main_0".equals(v.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        } else {
            return new ActivityMainBinding(bindingComponent, v);
        }
    }

    protected void executeBindings() {
        long ___execute_dirtyFlagsCopy;
        synchronized (this) {
            // The swap happens under the lock, so flags set by a change that arrives meanwhile are
            // kept for the next pass instead of being lost.
            ___execute_dirtyFlagsCopy = mDirtyFlags;
            mDirtyFlags = 0L;

        }

        toolbar.executePendingBindings();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // True when either this binding or the included toolbar has work outstanding.
        return toolbar.hasPendingBindings();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The toolbar is invalidated too, so its own bindings run again on the rebind.
        toolbar.invalidateAll();
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MainViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only the _all field marks the binding dirty; a change to any other field is reported as not
     * handled.
     */
    private boolean onChangeViewModel(MainViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case com.garberix.mvvmframework.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case com.garberix.mvvmframework.BR.viewModel:
                return true;
            default:
                return false;
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The toolbar is included inside slot 1, the content layout, and its binding goes to slot
        // 2.
        sIncludes.setIncludes(1, new String[]{"toolbar_layout"}, new int[]{2}, new int[]{com.garberix.eastafricatv.R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding expressions get fixed slots: main_container_body 3
        // and ad_view 4.
        sViewsWithIds.put(com.garberix.eastafricatv.R.id.main_container_body, 3);
        sViewsWithIds.put(com.garberix.eastafricatv.R.id.ad_view, 4);
    }
}
