/*
 * A single entry point for decoding a picture file for display, passing straight through to
 * ImageCompressUtil.
 */
package com.elvetor.allchinabuy.util;

import android.graphics.Bitmap;

public class CompressUtils {

    /**
     * The picture file decoded small enough to show on screen (shorter side at most 720 pixels).
     */
    public static Bitmap getBitmapFromFile(String path) {
        // Null when the file cannot be decoded as a picture.
        return ImageCompressUtil.compress(path, 720);
    }
}
