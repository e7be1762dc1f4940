/*
 * Wraps Glide so a picture is loaded into an ImageView with one call. A null view is skipped, the
 * placeholder also serves as the error image, and a size is forced only when both sides are given.
 */
package com.elvetor.allchinabuy.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class DdtImageLoader {

    /**
     * Loads the image at url (a URL text, as the list beans give it) into the view, showing placeholderRes while loading and when the load
     * fails. The image is decoded at width x height when both are positive, otherwise at the
     * view's size.
     */
    public static void loadImage(ImageView imageView, Object url, int width, int height, int placeholderRes) {
        if (imageView == null) {
            return;
        }
        RequestOptions options = new RequestOptions().placeholder(placeholderRes).error(placeholderRes);
        // For example 200 x 0 keeps the view's own size, because both sides must be positive.
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        Glide.with(imageView).load(url).apply(options).into(imageView);
    }
}
