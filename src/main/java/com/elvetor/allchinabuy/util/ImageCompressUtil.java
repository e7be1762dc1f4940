/*
 * Both public methods go through compress, which reads the picture's size, decodes it with
 * power-of-two subsampling, then scales it exactly down to the limit.
 */
package com.elvetor.allchinabuy.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes pictures scaled down so that their shorter side is at most 720 or 640 pixels.
 */
public class ImageCompressUtil {

    public static Bitmap compressImageTo720P(String path) {
        return compress(path, 720);
    }

    public static Bitmap compressImageTo640P(String path) {
        return compress(path, 640);
    }

    /**
     * Null when the file is not a picture.
     */
    static Bitmap compress(String path, int maxShortSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds-only pass reads the size without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // A file that can't be decoded leaves outWidth and outHeight at -1, so the short side is
        // not positive.
        int shortSide = Math.min(options.outWidth, options.outHeight);
        if (shortSide <= 0) {
            return null;
        }
        // Power-of-two subsampling first, then an exact scale.
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Example: short side 3000 with limit 720; sample 1 tests 1500 and sample 2 tests 750,
        // both at least 720, so the sample grows to 4; then 375 stops the loop, and the decoded
        // short side is about 750.
        while (shortSide / (options.inSampleSize * 2) >= maxShortSide) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int decodedShortSide = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Continuing the example, 750 is more than 720, so the bitmap is scaled by 0.96 to reach
        // 720.
        if (decodedShortSide <= maxShortSide) {
            return bitmap;
        }
        float scale = (float) maxShortSide / decodedShortSide;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
        // createScaledBitmap can return the same object when the size is unchanged; recycling it
        // then would spoil the result.
        if (scaled != bitmap) {
            bitmap.recycle();
        }
        return scaled;
    }
}
