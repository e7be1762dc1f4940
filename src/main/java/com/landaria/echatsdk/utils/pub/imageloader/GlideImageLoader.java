/*
 * Default image loader built on Glide.
 */
package com.landaria.echatsdk.utils.pub.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideImageLoader implements EChatImageLoader {
    @Override
    public void loadImage(ImageView imageView, String url) {
        // Glide ties the request to the view's context, loads the URL and sets the result into the
        // view.
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
