/*
 * Data-binding adapters that load an image URL into an ImageView with Picasso, showing a
 * placeholder resource until the image arrives. The four-attribute form also sets the view's
 * layout width and height from dp values and has Picasso resize and center-crop the image to that
 * same pixel size.
 */
package com.garberix.mvvmframework.bindingadapter;

import android.databinding.BindingAdapter;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garberix.mvvmframework.core.base.BaseApplication;
import com.squareup.picasso.Picasso;

public class BAImageViewBindingAdapter {
    @BindingAdapter({"imageUrl", "placeHolder"})
    public static void setImageUrl(ImageView imageView, String url, int placeHolder) {
        Picasso
                .with(imageView.getContext())
                .load(url)
                .placeholder(placeHolder)
                .into(imageView);
    }

    @BindingAdapter({"imageUrl", "scaleWidth", "scaleHeight", "placeHolder"})
    public static void setImageUrl(ImageView imageView, String url, int scaleWidth, int scaleHeight, int placeHolder) {
        // The view must already have layout params, which are changed in place and then set again
        // so the new size takes effect.
        ViewGroup.LayoutParams lp = imageView.getLayoutParams();
        lp.width = BaseApplication.getInstance().dpToPx(scaleWidth);
        lp.height = BaseApplication.getInstance().dpToPx(scaleHeight);
        imageView.setLayoutParams(lp);
        Picasso
                .with(imageView.getContext())
                .load(url)
                .centerCrop()
                .placeholder(placeHolder)
                .resize(BaseApplication.getInstance().dpToPx(scaleWidth), BaseApplication.getInstance().dpToPx(scaleHeight))
                .into(imageView);
    }
}
