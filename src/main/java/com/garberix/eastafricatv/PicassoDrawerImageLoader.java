package com.garberix.eastafricatv;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.mikepenz.materialdrawer.util.AbstractDrawerImageLoader;
import com.squareup.picasso.Picasso;

/**
 * Adapts Picasso to the material drawer's image-loading hook. set loads a Uri into an ImageView
 * and shows the placeholder meanwhile. cancel drops any pending request for that view, so a reused
 * view does not get an old image.
 */
class PicassoDrawerImageLoader extends AbstractDrawerImageLoader {

    final App app;

    PicassoDrawerImageLoader(App app) {
        this.app = app;
    }

    @Override
    public void set(ImageView imageView, Uri uri, Drawable placeholder) {
        Picasso.with(imageView.getContext()).load(uri).placeholder(placeholder).into(imageView);
    }

    @Override
    public void cancel(ImageView imageView) {
        Picasso.with(imageView.getContext()).cancelRequest(imageView);
    }
}
