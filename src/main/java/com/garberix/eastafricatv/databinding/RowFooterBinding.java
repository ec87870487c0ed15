/*
 * Shows or hides a list footer row according to a LoadingState. setItem observes the state, so a
 * visible notification or a whole-object change marks the row dirty. executeBindings then reads
 * isLoading() and sets the root's visibility to match.
 */
package com.garberix.eastafricatv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.model.LoadingState;

/**
 * Shows the footer row only while item reports loading. The bits are 0x1 for a replaced item,
 * 0x2 for loading and 0x4 for a full rebind.
 */
public class RowFooterBinding extends ViewDataBinding {

    private static final    ViewDataBinding.IncludedLayouts sIncludes          = null;

    /**
     * The progress wheel is found by its view id and placed at index 1 of the mapped views. That
     * is why its tag is not cleared in the constructor.
     */
    private static final    android.util.SparseIntArray     sViewsWithIds      ;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_wheel, 1);
    }
    private       LoadingState                              item               ;
    private       long                                      mDirtyFlags        = -1L;
    private final android.widget.RelativeLayout             root               ;
    public  final com.pnikosis.materialishprogress.ProgressWheel progressWheel          ;

    public RowFooterBinding(DataBindingComponent _bindingComponent, View _root) {
        // One observable slot, used by setItem to listen to the LoadingState.
        super(_bindingComponent, _root, 1);
        // Two views are mapped: the RelativeLayout root at 0 and the progress wheel at 1.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.progressWheel = (com.pnikosis.materialishprogress.ProgressWheel) bindings[1];
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        switch (variableId) {
            // item
            case com.garberix.mvvmframework.BR.model:
                // The model id is the only one accepted. A value that is not a LoadingState throws
                // ClassCastException.
                setItem((LoadingState) variable);
                return true;
        }
        return false;
    }

    public void setItem(LoadingState item) {
        // Observes the new item in slot 0 so that loading changes trigger a rebind.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((LoadingState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(LoadingState item, int fieldId) {
        // whole object changed
        if (fieldId == com.garberix.mvvmframework.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        // loading changed
        } else if (fieldId == com.garberix.mvvmframework.BR.visible) {
            // A visible notification sets 0x2. executeBindings tests every bit with the same 0x7
            // mask, so this causes the same recomputation as a new item.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemViewVisibilityFooterViewInt0Int8 = 0;
        boolean itemLoading = false;
        LoadingState item = this.item;

        // Any of the three bits re-reads isLoading(), so a full invalidation, a new item and a
        // property change all lead to the same single visibility update.
        if ((dirtyFlags & 0x7L) != 0) {

                // A null item counts as not loading, which hides the footer.
                if (item != null) {
                    // read item.loading
                    itemLoading = item.isLoading();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemLoading) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // 0 and 8 are View.VISIBLE and View.GONE. A loading state gives 0 and shows
                    // the row; a state that is not loading gives 8, which hides the row and frees
                    // its space in the layout.
                    itemViewVisibilityFooterViewInt0Int8 = itemLoading ? 0 : 8;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.root.setVisibility(itemViewVisibilityFooterViewInt0Int8);
        }
    }
    public static RowFooterBinding bind(View view, DataBindingComponent component) {
        // Only a root tagged "layout/row_footer_0" is bound; any other tag throws.
        if ("layout/row_footer_0".equals(view.getTag())) {
            return new RowFooterBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
