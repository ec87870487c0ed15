/*
 * Holds the views of one video row and copies a PlaylistItem's snippet into them. setVideo and
 * setClickListener each store a value, set a bit in dirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object's lock, and writes only the
 * views that the set bits cover. The card's clicks go through one OnClickListener created in the
 * constructor. Its callback reads the current listener and video at click time, so a click sees
 * new values without waiting for a rebind.
 */
package com.garberix.eastafricatv.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garberix.eastafricatv.R;
import com.garberix.eastafricatv.model.PlaylistItem;
import com.garberix.eastafricatv.model.youtube.Snippet;
import com.garberix.eastafricatv.model.youtube.Thumbnail;
import com.garberix.eastafricatv.model.youtube.Thumbnails;
import com.garberix.mvvmframework.adapter.AdapterClickListener;
import com.garberix.mvvmframework.bindingadapter.BAImageViewBindingAdapter;

/**
 * Binds one PlaylistItem into the row_video layout (thumbnail, title and description) and forwards
 * clicks on the card to an AdapterClickListener.
 */
public class RowVideoBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView thumbnail;
    private final CardView cardView;
    public final TextView description;
    public final TextView title;
    /**
     * Read by both executeBindings and the click callback. A null video sets the title and
     * description to null text and passes a null URL to the image adapter.
     */
    private PlaylistItem video;
    private AdapterClickListener clickListener;
    private final View.OnClickListener onClickListener;
    // bit 0: video, bit 1: click listener, bit 2: initial binding
    private long dirtyFlags = -1L;

    public RowVideoBinding(DataBindingComponent bindingComponent, View rootView) {
        super(bindingComponent, rootView, 0);
        // There are four slots, indexed in the order they are read below: 0 is the root card, 1
        // the thumbnail, 2 the title and 3 the description.
        Object[] bindings = mapBindings(bindingComponent, rootView, 4, sIncludes, sViewsWithIds);
        this.thumbnail = (ImageView) bindings[1];
        this.thumbnail.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.description = (TextView) bindings[3];
        this.description.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(rootView);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which ignores it because
        // the card is the only click source.
        this.onClickListener = new OnClickListener(this, 1);
        // Replaces the starting -1 with only the initial-binding bit, which is enough for the
        // first pass to fill the texts and attach the click listener.
        invalidateAll();
    }

    public static RowVideoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag. Any other tag, including null, throws before a
        // binding is built.
        if (!"layout/row_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowVideoBinding(bindingComponent, view);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // The fields are copied into locals so the null check and the call see the same listener.
        // With no listener the click is dropped, and a null video is passed on unchanged.
        AdapterClickListener adapterClickListener = clickListener;
        PlaylistItem video = this.video;
        boolean clickListenerJavaLangObjectNull = false;

        clickListenerJavaLangObjectNull = (adapterClickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            adapterClickListener.itemClickListener(callbackArg_0, video);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags happen together under the lock. A setter that runs during
        // this pass therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PlaylistItem video = this.video;
        String videoSnippetTitle = null;
        String imageUrl = null;
        Snippet videoSnippet = null;
        String videoSnippetDescription = null;
        Thumbnails videoSnippetThumbnails = null;
        Thumbnail videoSnippetThumbnailsHigh = null;

        // Mask 5 covers bits 0 and 2: a new video or the initial binding. With flags 1 (only
        // setVideo), 1 & 5 = 1, so the texts rebind. With flags 2 (only setClickListener), 2 & 5 =
        // 0, so none of this runs.
        if ((dirtyFlags & 5L) != 0L) {
            // Walks video, then snippet, then thumbnails, then the high thumbnail. A null at any
            // step leaves the remaining values null instead of throwing.
            if (video != null) {
                videoSnippet = video.getSnippet();
            }

            if (videoSnippet != null) {
                videoSnippetThumbnails = videoSnippet.getThumbnails();
                videoSnippetTitle = videoSnippet.getTitle();
                videoSnippetDescription = videoSnippet.getDescription();
            }

            if (videoSnippetThumbnails != null) {
                videoSnippetThumbnailsHigh = videoSnippetThumbnails.getHigh();
            }

            if (videoSnippetThumbnailsHigh != null) {
                imageUrl = videoSnippetThumbnailsHigh.getUrl();
            }
        }

        if ((dirtyFlags & 5L) != 0L) {
            // Runs even when the values are null. A null video, or a snippet without a high
            // thumbnail, therefore overwrites the previous title and description with null text
            // rather than keeping them.
            BAImageViewBindingAdapter.setImageUrl(this.thumbnail, imageUrl, 60, 60, R.drawable.default_video);
            this.description.setText(videoSnippetDescription);
            this.title.setText(videoSnippetTitle);
        }

        // Only the initial-binding bit attaches the listener. The listener object is final, so
        // later passes have no reason to set it again.
        if ((dirtyFlags & 4L) != 0L) {
            this.cardView.setOnClickListener(this.onClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags instead of OR-ing them. Bit 2 alone still rebinds everything,
            // because the mask 5 used in executeBindings includes it.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the next executeBindings, and again after any setter
            // call.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.model is the video and BR.click is the click listener. Any other id changes nothing and
        // returns false.
        boolean variableSet = true;
        switch (variableId) {
            case com.garberix.mvvmframework.BR.model:
                setVideo((PlaylistItem) variable);
                break;
            case com.garberix.mvvmframework.BR.click:
                setClickListener((AdapterClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Every call, including one with the same object or with null, sets bit 0 and schedules a
     * rebind. There is no equality check.
     */
    public void setVideo(PlaylistItem video) {
        this.video = video;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    /**
     * Bit 1 (0x2) is in no executeBindings mask, so the rebind it schedules writes no views. The
     * new listener still takes effect because the click callback reads this field directly.
     */
    public void setClickListener(AdapterClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
