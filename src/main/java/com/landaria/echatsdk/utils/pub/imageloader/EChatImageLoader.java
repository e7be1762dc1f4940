/*
 * Lets the app supply its own image loading: it is given a target ImageView and an image URL.
 */
package com.landaria.echatsdk.utils.pub.imageloader;

import android.widget.ImageView;

public interface EChatImageLoader {
    void loadImage(ImageView imageView, String url);
}
