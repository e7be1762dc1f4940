/*
 * Encodes bitmaps as JPEG, either into Base64 text or into a file on disk.
 */
package com.elvetor.allchinabuy.util.android;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class BitmapUtil {

    /**
     * JPEG at the given quality (0-100), as Base64 text without line breaks; null for no bitmap.
     */
    public static String bitmapToString(Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // NO_WRAP leaves out the line breaks that Base64.DEFAULT would add every 76 characters.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Writes the bitmap as a JPEG, creating missing folders; false when nothing was written.
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return false;
        }
        File file = new File(path);
        // A bare file name has no parent, so there is no folder to create; the result of mkdirs is
        // ignored, and a folder that still does not exist makes the open below fail.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // try-with-resources closes the stream whether or not compress succeeds, and the
            // result of compress is passed on as the method's own.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
