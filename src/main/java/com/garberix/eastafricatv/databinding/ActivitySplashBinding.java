/*
 * Binds the splash layout to a TabsViewModel whose progress value drives the progress bar.
 * setViewModel registers the model under local field 0 and marks it dirty, and change
 * notifications from the model set further dirty bits. Whenever any bit is set, executeBindings
 * reads the model's progress and pushes it to the bar. The logo image and company text are only
 * found by id and are not bound to data.
 */
package com.garberix.eastafricatv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garberix.eastafricatv.viewmodel.TabsViewModel;

public class ActivitySplashBinding extends ViewDataBinding {
private static final ViewDataBinding.IncludedLayouts sIncludes;
private static final SparseIntArray sViewsWithIds;

    public final ImageView logoImage;
    private final RelativeLayout rootLayout;
    public final ProgressBar progressBar;
    public final TextView companyText;

    /**
     * Kept so executeBindings can read it; when null, the bar is set to 0.
     */
    private TabsViewModel viewModel;
    private long mDirtyFlags = -1L;

public ActivitySplashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four slots: 0 root, 1 progress bar, 2 logo and 3 company text; the last two are found
        // through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.logoImage = ((ImageView) bindings[2]);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.progressBar = ((ProgressBar) bindings[1]);
        this.progressBar.setTag(null);
        this.companyText = ((TextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
        }

public static ActivitySplashBinding bind(View v, DataBindingComponent bindingComponent) {
        if (!"layout/activity_splash_0".equals(v.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + v.getTag());
        } else {
        return new ActivitySplashBinding(bindingComponent, v);
        }
        }

protected void executeBindings() {
        long ___execute_dirtyFlagsCopy;
        synchronized (this) {
        ___execute_dirtyFlagsCopy = mDirtyFlags;
        mDirtyFlags = 0L;

        }
        // Defaults to 0, so a null view model resets the bar to no progress.
        int viewModelProgress = 0;
        com.garberix.eastafricatv.viewmodel.TabsViewModel viewModel = this.viewModel;

        // Bit 0 is a new or wholly changed view model, bit 1 a progress change and bit 2 a full
        // invalidation; any of them means progress must be read again. For example, a progress
        // notification leaves the flags at 2, and 2 & 7 is non-zero.
        if ((___execute_dirtyFlagsCopy & ((1L << 0) | (1L << 1) | (1L << 2))) != 0) {
                if (viewModel != null) {
                    // read viewModel.progress
                    viewModelProgress = viewModel.getProgress();
                }
        }

        // Same mask as the read, so the bar is only written when progress has just been read.
        if ((___execute_dirtyFlagsCopy & ((1L << 0) | (1L << 1) | (1L << 2))) != 0) {
            this.progressBar.setProgress(viewModelProgress);
        }
}

public boolean hasPendingBindings() {
        synchronized (this) {
        // There are no included layouts, so only the local flags decide.
        return mDirtyFlags != 0;
        }
        }

public void invalidateAll() {
        synchronized (this) {
                // Bit 2 (value 4) is the invalidate-all bit, and it passes the mask in
                // executeBindings like any other change.
                mDirtyFlags = 4L;
        }
        requestRebind();
        }

protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((com.garberix.eastafricatv.viewmodel.TabsViewModel) object, fieldId);
        }
        return false;
        }
private boolean onChangeViewModel(com.garberix.eastafricatv.viewmodel.TabsViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case com.garberix.mvvmframework.BR._all : {
                synchronized (this) {
                        mDirtyFlags |= 1L;
                }
                return true;
            }
            // A progress change sets bit 1 (value 2), which makes the next execution read progress
            // again.
            case com.garberix.mvvmframework.BR.progress : {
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
            // Only the viewModel id is accepted, and the value is cast, so an object that is not a
            // TabsViewModel throws ClassCastException.
            if (com.garberix.mvvmframework.BR.viewModel == variableId) {
                setViewModel((com.garberix.eastafricatv.viewmodel.TabsViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
        }

public void setViewModel(com.garberix.eastafricatv.viewmodel.TabsViewModel viewModel) {
        // Registering under local field 0 sends this model's change notifications to case 0 of
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
                // Bit 0 makes the next execution read progress from the new model.
                mDirtyFlags |= 1L;
        }
        super.requestRebind();
        }
        static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garberix.eastafricatv.R.id.imv_logo, 2);
        sViewsWithIds.put(com.garberix.eastafricatv.R.id.tv_company, 3);
        }

}
