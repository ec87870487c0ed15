/*
 * RecyclerView adapter that binds every row through data binding, with an optional header and
 * footer around the item list a subclass supplies. Positions run header at 0, then the items, then
 * the footer; hasHeader and hasFooter decide whether each slot counts, and itemPositionInData
 * shifts an adapter position back to a list index. Header and footer each reuse one holder built
 * from a caller's view, while item rows inflate getResourceId() anew. On bind, a row gets its
 * model under its own variable id, then the click listener, and the bindings are applied at once.
 */
package com.garberix.mvvmframework.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garberix.mvvmframework.holder.BindingHolder;

import java.util.ArrayList;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BindingHolder> {
    private AdapterClickListener mClickListener;

    /**
     * Reserved view types at the top of the int range, so they stay apart from the default type 0
     * that super.getItemViewType gives every item row.
     */
    private static final int TYPE_HEADER = Integer.MAX_VALUE;
    private BindingHolder mHeaderVH;
    private int mHeaderBinding;
    private Object mHeaderModel;
    private boolean mHideHeader;

    private static final int TYPE_FOOTER = Integer.MAX_VALUE - 1;
    private BindingHolder mFooterVH;
    private int mFooterBinding;
    private Object mFooterModel;
    private boolean mHideFooter;

    @Override
    public int getItemCount() {
        // For example, 5 items with a visible header and a hidden footer give 5 + 1 + 0 = 6
        // positions.
        return getItemsList().size() + (hasHeader() ? 1 : 0) + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) return TYPE_HEADER;
        if (isFooter(position)) return TYPE_FOOTER;
        return super.getItemViewType(position);
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // Header and footer slots hand back the holder built in setHeaderView or setFooterView
            // instead of inflating a layout.
            return mHeaderVH;
        } else if (viewType == TYPE_FOOTER) {
            return mFooterVH;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(this.getResourceId(), parent, false);
        return new BindingHolder(view);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        if (isHeader(position)) {
            holder.getBinding().setVariable(mHeaderBinding, mHeaderModel);
        } else if (isFooter(position)) {
            holder.getBinding().setVariable(mFooterBinding, mFooterModel);
        } else {
            // With a header, adapter position 3 maps to list index 2; without one it maps to index
            // 3.
            holder.getBinding().setVariable(this.getBindingVariable(), getItemsList().get(itemPositionInData(position)));
        }
        // The listener is bound after the model, under getListenerVariable(), and only when one
        // has been set.
        if (mClickListener != null) {
            holder.getBinding().setVariable(this.getListenerVariable(), mClickListener);
        }
        // Applies the pending variable changes now, so the row shows its new data before it is
        // measured and drawn.
        holder.getBinding().executePendingBindings();
    }

    public boolean isFooter(int position) {
        // The footer sits just past the last item: 4 items with a header put it at position 5, and
        // without a header at 4.
        return (hasFooter() && (position == (getItemsList().size() + (hasHeader() ? 1 : 0))));
    }

    public boolean isHeader(int position) {
        return (hasHeader() && (position == 0));
    }

    private int itemPositionInData(int position) {
        return position - (hasHeader() ? 1 : 0);
    }

    private int itemPositionInRV(int position) {
        return position + (hasHeader() ? 1 : 0);
    }

    /**
     * Dropping the holder makes hasFooter false; the list is refreshed only when a footer was
     * there.
     */
    public void removeFooter() {
        if (mFooterVH != null) {
            mFooterVH = null;
            notifyDataSetChanged();
        }
    }

    public void removeHeader() {
        if (mHeaderVH != null) {
            mHeaderVH = null;
            notifyDataSetChanged();
        }
    }

    public void setClickListener(AdapterClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }

    /**
     * The variable id and model are always updated, but a new holder and a refresh happen only for
     * a different view; with the same view, the new model appears on that row's next bind.
     */
    public void setFooterView(@NonNull View view, int variableId, Object model) {
        mFooterBinding = variableId;
        mFooterModel = model;
        if (mFooterVH == null || view != mFooterVH.itemView) {
            mFooterVH = new BindingHolder(view);
            notifyDataSetChanged();
        }
    }

    public void setHeaderView(@NonNull View view, int variableId, Object model) {
        mHeaderBinding = variableId;
        mHeaderModel = model;
        if (mHeaderVH == null || view != mHeaderVH.itemView) {
            mHeaderVH = new BindingHolder(view);
            notifyDataSetChanged();
        }
    }

    /**
     * Hiding keeps the holder, so showing it again needs no new setHeaderView call.
     */
    public void setHideHeader(boolean mHideHeader) {
        this.mHideHeader = mHideHeader;
        notifyDataSetChanged();
    }

    public void setHideFooter(boolean mHideFooter) {
        this.mHideFooter = mHideFooter;
        notifyDataSetChanged();
    }

    public boolean isHideHeader() {
        return mHideHeader;
    }

    public boolean isHideFooter() {
        return mHideFooter;
    }

    public boolean hasHeader() {
        return (mHeaderVH != null && !mHideHeader);
    }

    public boolean hasFooter() {
        return (mFooterVH != null && !mHideFooter);
    }

    protected abstract int getResourceId();

    protected abstract int getBindingVariable();

    protected abstract int getListenerVariable();

    /**
     * Read on every count, type and bind call; its size places the footer, so changes to it need a
     * notify call to keep positions right.
     */
    protected abstract ArrayList<T> getItemsList();
}
