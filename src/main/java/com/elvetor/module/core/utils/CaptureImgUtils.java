/*
 * getImagCaptureIntent creates a new JPEG file name, stores its path in a static field, and
 * returns a camera intent that writes to it through a FileProvider URI. getCurrentPhotoPath then
 * tells where the picture went. Only the latest intent's path is kept, so building a second intent
 * before the first result arrives replaces it.
 */
package com.elvetor.module.core.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.elvetor.allchinabuy.base.AppConfig;

import java.io.File;

/**
 * Starts the camera into a new file of the app's pictures folder and remembers that file, since
 * the camera's result carries no data.
 */
public class CaptureImgUtils {

    /**
     * Process-wide static; it is lost if the process dies while the camera is open.
     */
    private static String sCurrentPhotoPath;

    /**
     * The capture intent, or null when no camera app can take it.
     */
    public static Intent getImagCaptureIntent(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            return null;
        }
        // The name is joined by plain concatenation, which relies on the pictures directory path
        // ending with a separator.
        File photo = new File(AppConfig.getSDCardPicturesDirPath(activity) + "IMG_" + System.currentTimeMillis() + ".jpg");
        if (photo.getParentFile() != null) {
            photo.getParentFile().mkdirs();
        }
        sCurrentPhotoPath = photo.getAbsolutePath();
        // The authority is the package name plus ".fileprovider" and has to match the provider
        // declared for the app.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", photo);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write to the URI and read it back.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * The file the last capture intent writes to.
     */
    public static String getCurrentPhotoPath() {
        return sCurrentPhotoPath;
    }
}
