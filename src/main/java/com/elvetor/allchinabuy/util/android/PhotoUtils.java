/*
 * Saves a bitmap into the app's pictures folder through BitmapUtil, then broadcasts a scan request
 * so that media apps pick up the new file.
 */
package com.elvetor.allchinabuy.util.android;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.elvetor.allchinabuy.base.AppConfig;

import java.io.File;

public class PhotoUtils {

    /**
     * Saves the bitmap as a JPEG in the app's pictures folder and tells the media scanner about it.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        try {
            // The file name is the current time in milliseconds plus ".jpg"; the AppConfig path is
            // joined as given, so it has to end with a separator.
            String path = AppConfig.getSDCardPicturesDirPath(context) + System.currentTimeMillis() + ".jpg";
            if (!BitmapUtil.saveBitmapToFile(bitmap, path)) {
                return false;
            }
            // The broadcast goes out only after a successful write, so the scanner is not told
            // about a file that was never written.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
