/*
 * Binds the about screen's layout by finding the root LinearLayout and the included toolbar layout
 * in the inflated view tree. It keeps the toolbar's binding in step with its own: invalidation,
 * pending checks and execution each pass on to the toolbar binding after handling the local dirty
 * flags. Those flags are read and reset under the object's lock.
 */
package com.garberix.eastafricatv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.garberix.eastafricatv.viewmodel.ContainerViewModel;

public class ActivityAboutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;
    public final ToolbarLayoutBinding toolbar;

    private long mDirtyFlags = -1L;

    public ActivityAboutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two slots: 0 is the root and 1 is the included toolbar, as laid out by sIncludes.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // bind only needs the root tag to check the layout, so it is cleared here.
        this.rootLayout.setTag(null);
        this.toolbar = ((ToolbarLayoutBinding) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityAboutBinding bind(View v, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the about layout's root tag, and puts the actual tag
        // in the message.
        if (!"layout/activity_about_0".equals(v.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        } else {
            return new ActivityAboutBinding(bindingComponent, v);
        }
    }

    protected void executeBindings() {
        long ___execute_dirtyFlagsCopy;
        synchronized (this) {
            // Flags are copied and reset under the lock, so a change that arrives during execution
            // sets fresh flags and is picked up on the next pass.
            ___execute_dirtyFlagsCopy = mDirtyFlags;
            mDirtyFlags = 0L;

        }

        // The included toolbar's pending bindings run as part of this binding's pass.
        toolbar.executePendingBindings();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        return toolbar.hasPendingBindings();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The toolbar is invalidated separately before the rebind is requested.
            mDirtyFlags = 2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0 is the view model slot; only a whole-object change (_all) marks this binding
     * dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ContainerViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ContainerViewModel viewModel, int fieldId) {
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
            // The viewModel id returns true without the value being kept; every other id returns
            // false.
            case com.garberix.mvvmframework.BR.viewModel:
                return true;
            default:
                return false;
        }
    }

    static {
        // Slot 0, the root, includes toolbar_layout, and that layout's binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{1}, new int[]{com.garberix.eastafricatv.R.layout.toolbar_layout});
        sViewsWithIds = null;
    }
}
