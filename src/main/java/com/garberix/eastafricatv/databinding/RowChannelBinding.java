/*
 * Fills one channel row, a card showing a thumbnail, a title and a description read from a
 * Channel's snippet, and sends card clicks to an AdapterClickListener along with the channel.
 * Nothing is observed, so the row changes only through setItem and setClickHandler. Each setter
 * records a dirty bit and requests a rebind, and executeBindings applies the bits. Clicks go
 * through one callback object created in the constructor, which reads the current handler and item
 * only at click time.
 */
package com.garberix.eastafricatv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.model.Channel;
import com.garberix.mvvmframework.adapter.AdapterClickListener;

public class RowChannelBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final    ViewDataBinding.IncludedLayouts sIncludes          = null;

    private static final    android.util.SparseIntArray     sViewsWithIds      = null;
    private       Channel                                   mItem              ;
    private       AdapterClickListener                      mClickHandler      ;
    /**
     * Bits: 0x1 for a new item, 0x2 for a new click handler and 0x4 for a full rebind. The value
     * starts at -1 until invalidateAll in the constructor sets 0x4.
     */
    private       long                                      mDirtyFlags        = -1L;
    private final android.support.v7.widget.CardView        card               ;
    private final android.view.View.OnClickListener         mCallback          ;
    public  final android.widget.ImageView                  thumbnail          ;
    public  final android.widget.TextView                   title              ;
    public  final android.widget.TextView                   subtitle           ;

    public RowChannelBinding(DataBindingComponent _bindingComponent, View _root) {
        // Zero observable slots, so changes inside a Channel never trigger a rebind on their own
        // and onFieldChange always returns false.
        super(_bindingComponent, _root, 0);
        // Four views are mapped: card 0, thumbnail 1, subtitle 2 and title 3.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds);
        this.thumbnail = (android.widget.ImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        this.title.setTag(null);
        this.subtitle = (android.widget.TextView) bindings[2];
        this.subtitle.setTag(null);
        setRootTag(_root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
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
        // The model id goes to setItem and the click id to setClickHandler; any other id returns
        // false. A value of the wrong type throws ClassCastException.
        switch (variableId) {
            // item
            case com.garberix.mvvmframework.BR.model:
                setItem((Channel) variable);
                return true;
            // clickHandler
            case com.garberix.mvvmframework.BR.click:
                setClickHandler((AdapterClickListener) variable);
                return true;
        }
        return false;
    }

    public void setItem(Channel item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public void setClickHandler(AdapterClickListener clickHandler) {
        // The new handler needs no view work. With only 0x2 set, executeBindings passes neither
        // the 0x5 nor the 0x4 test, and the existing callback reads mClickHandler when the next
        // click happens.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Channel item = mItem;
        java.lang.String itemSnippetThumbnailsHighUrl = null;
        com.garberix.eastafricatv.model.youtube.Snippet itemSnippet = null;
        com.garberix.mvvmframework.adapter.AdapterClickListener clickHandler = mClickHandler;
        java.lang.String itemSnippetDescription = null;
        com.garberix.eastafricatv.model.youtube.Thumbnails itemSnippetThumbnails = null;
        java.lang.String itemSnippetTitle = null;
        com.garberix.eastafricatv.model.youtube.Thumbnail itemSnippetThumbnailsHigh = null;

        // The item → snippet → thumbnails → high → url chain is guarded at every step, so the
        // first null leaves everything after it null. Example: a channel whose thumbnails has no
        // high entry still binds its title and description, but the image adapter receives a null
        // URL.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.snippet
                    itemSnippet = item.getSnippet();
                }


                if (itemSnippet != null) {
                    // read item.snippet.thumbnails
                    itemSnippetThumbnails = itemSnippet.getThumbnails();
                    // read item.snippet.title
                    itemSnippetTitle = itemSnippet.getTitle();
                    // read item.snippet.description
                    itemSnippetDescription = itemSnippet.getDescription();
                }


                if (itemSnippetThumbnails != null) {
                    // read item.snippet.thumbnails.high
                    itemSnippetThumbnailsHigh = itemSnippetThumbnails.getHigh();
                }


                if (itemSnippetThumbnailsHigh != null) {
                    // read item.snippet.thumbnails.high.url
                    itemSnippetThumbnailsHighUrl = itemSnippetThumbnailsHigh.getUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image adapter receives the URL, the numbers 60 and 60, and the default_video
            // drawable.
            com.garberix.mvvmframework.bindingadapter.BAImageViewBindingAdapter.setImageUrl(this.thumbnail, itemSnippetThumbnailsHighUrl, 60, 60, R.drawable.default_video);
            this.title.setText(itemSnippetTitle);
            this.subtitle.setText(itemSnippetDescription);
        }
        // The listener is attached only on a full rebind. mCallback is created once and never
        // replaced, so item or handler changes don't need to attach it again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.card.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.garberix.mvvmframework.adapter.AdapterClickListener clickHandler = mClickHandler;
        // item
        com.garberix.eastafricatv.model.Channel item = mItem;



        // With no handler set, the click is dropped. The item is passed through as it stands, even
        // when it is null.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {



            clickHandler.itemClickListener(callbackArg_0, item);
        }
    }
    public static RowChannelBinding bind(View view, DataBindingComponent component) {
        // Only a root view tagged "layout/row_channel_0" is accepted; anything else throws a
        // RuntimeException that shows the tag it found.
        if ("layout/row_channel_0".equals(view.getTag())) {
            return new RowChannelBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
