/*
 * Fills one playlist row, a card with a thumbnail, title, "Published At" line and video count
 * taken from a Playlist's snippet and contentDetails, and reports card clicks to an
 * AdapterClickListener. The playlist is not observed, so the row only changes when setItem or
 * setClickHandler records a dirty bit and requests a rebind. executeBindings builds the texts from
 * null-guarded reads, and the count text picks the singular or plural word from the item count. A
 * single callback made in the constructor reads the current handler and item when the card is
 * clicked.
 */
package com.garberix.eastafricatv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.model.Playlist;
import com.garberix.mvvmframework.adapter.AdapterClickListener;

public class RowPlayListBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final    ViewDataBinding.IncludedLayouts sIncludes          = null;

    private static final    android.util.SparseIntArray     sViewsWithIds      = null;
    private       Playlist                                  mItem              ;
    private       AdapterClickListener                      mClickHandler      ;
    /**
     * 0x1 marks a new item, 0x2 a new click handler and 0x4 a full rebind. The value starts at -1
     * until the constructor's invalidateAll.
     */
    private       long                                      mDirtyFlags        = -1L;
    private final android.support.v7.widget.CardView        card               ;
    private final android.view.View.OnClickListener         mCallback          ;
    public  final android.widget.ImageView                  thumbnail          ;
    public  final android.widget.TextView                   publishedAt        ;
    public  final android.widget.TextView                   title              ;
    public  final android.widget.TextView                   videoCount         ;

    public RowPlayListBinding(DataBindingComponent _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
        // Five views are mapped: card 0, thumbnail 1, title 2, publishedAt 3 and videoCount 4.
        // Their tags are cleared once they have been found.
        final Object[] bindings = mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds);
        this.thumbnail = (android.widget.ImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.card = (android.support.v7.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.publishedAt = (android.widget.TextView) bindings[3];
        this.publishedAt.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.videoCount = (android.widget.TextView) bindings[4];
        this.videoCount.setTag(null);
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
        switch (variableId) {
            // item
            case com.garberix.mvvmframework.BR.model:
                setItem((Playlist) variable);
                return true;
            // clickHandler
            case com.garberix.mvvmframework.BR.click:
                // Only the stored handler changes. With just 0x2 pending, executeBindings updates
                // no view, and the next click picks up the new handler.
                setClickHandler((AdapterClickListener) variable);
                return true;
        }
        return false;
    }

    public void setItem(Playlist item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    public void setClickHandler(AdapterClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor reserves zero observable slots, so edits inside a Playlist show only
        // after setItem is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Playlist item = mItem;
        java.lang.String itemContentDetailsItemCountJavaLangStringBuilder = null;
        java.lang.String itemSnippetPublishedAtJavaLangStringBuilderTo = null;
        int itemContentDetailsItemCount = 0;
        java.lang.String itemSnippetPublishedAt = null;
        com.garberix.eastafricatv.model.youtube.Snippet itemSnippet = null;
        com.garberix.eastafricatv.model.youtube.ContentDetails itemContentDetails = null;
        com.garberix.eastafricatv.model.youtube.Thumbnails itemSnippetThumbnails = null;
        com.garberix.mvvmframework.adapter.AdapterClickListener clickHandler = mClickHandler;
        java.lang.String itemSnippetTitle = null;
        java.lang.String itemContentDetailsItemCountJavaLangStringBuilderVideos = null;
        com.garberix.eastafricatv.model.youtube.Thumbnail itemSnippetThumbnailsHigh = null;
        java.lang.String itemSnippetThumbnailsHighUrl = null;
        java.lang.String itemVideoCountText = null;

        // Item values are rebuilt only for a new item (0x1) or a full rebind (0x4). Each read is
        // guarded, so a null item, snippet or contentDetails leaves its fields null or 0 without
        // throwing.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.snippet
                    itemSnippet = item.getSnippet();
                    // read item.contentDetails
                    itemContentDetails = item.getContentDetails();
                }


                if (itemSnippet != null) {
                    // read item.snippet.thumbnails
                    itemSnippetThumbnails = itemSnippet.getThumbnails();
                    // read item.snippet.publishedAt
                    itemSnippetPublishedAt = itemSnippet.getPublishedAt();
                    // read item.snippet.title
                    itemSnippetTitle = itemSnippet.getTitle();
                }


                if (itemContentDetails != null) {
                    // read item.contentDetails.itemCount
                    itemContentDetailsItemCount = itemContentDetails.getItemCount();
                }


                // A missing thumbnails or high entry gives a null URL, and the image adapter
                // receives it as null.
                if (itemSnippetThumbnails != null) {
                    // read item.snippet.thumbnails.high
                    itemSnippetThumbnailsHigh = itemSnippetThumbnails.getHigh();
                }


                    // read ("Published At: ") + (item.snippet.publishedAt)
                    itemSnippetPublishedAtJavaLangStringBuilderTo = ("Published At: ") + (itemSnippetPublishedAt);
                    // read ("Total: ") + (item.contentDetails.itemCount)
                    itemContentDetailsItemCountJavaLangStringBuilder = ("Total: ") + (itemContentDetailsItemCount);

                    // read item.contentDetails.itemCount > 1
                    boolean itemContentDetailsItemCountGt1 = (itemContentDetailsItemCount) > (1);
                    if((dirtyFlags & 0x5L) != 0) {
                        if(itemContentDetailsItemCountGt1) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                        // read item.contentDetails.itemCount > 1 ? " videos" : " video"
                        itemContentDetailsItemCountJavaLangStringBuilderVideos = ((itemContentDetailsItemCountGt1) ? (" videos") : (" video"));


                if (itemSnippetThumbnailsHigh != null) {
                    // read item.snippet.thumbnails.high.url
                    itemSnippetThumbnailsHighUrl = itemSnippetThumbnailsHigh.getUrl();
                }


                    // read ("Total: ") + (item.contentDetails.itemCount) + (item.contentDetails.itemCount > 1 ? " videos" : " video")
                    itemVideoCountText = (itemContentDetailsItemCountJavaLangStringBuilder) + (itemContentDetailsItemCountJavaLangStringBuilderVideos);
        }
        // Example: an item count of 1 gives "Total: 1 video" and 5 gives "Total: 5 videos". A
        // count of 0, which is also the value when the item or its contentDetails is null, gives
        // "Total: 0 video", and a null publishedAt is joined as "Published At: null".
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes the high thumbnail URL, the numbers 60 and 60, and the default_video drawable
            // to the image adapter.
            com.garberix.mvvmframework.bindingadapter.BAImageViewBindingAdapter.setImageUrl(this.thumbnail, itemSnippetThumbnailsHighUrl, 60, 60, R.drawable.default_video);
            this.publishedAt.setText(itemSnippetPublishedAtJavaLangStringBuilderTo);
            this.title.setText(itemSnippetTitle);
            this.videoCount.setText(itemVideoCountText);
        }
        // Only a full rebind attaches mCallback. The callback never changes, so later item or
        // handler updates leave it in place.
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
        com.garberix.eastafricatv.model.Playlist item = mItem;


        // A click with no handler set is ignored. Otherwise the clicked view and the current item,
        // which may be null, go to the handler.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.itemClickListener(callbackArg_0, item);
        }
    }
    public static RowPlayListBinding bind(View view, DataBindingComponent component) {
        // The root must be tagged "layout/row_play_list_0"; any other tag throws a
        // RuntimeException that includes the tag.
        if ("layout/row_play_list_0".equals(view.getTag())) {
            return new RowPlayListBinding(component, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
