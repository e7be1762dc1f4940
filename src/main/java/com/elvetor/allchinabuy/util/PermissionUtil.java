/*
 * Checks runtime permissions against BaseApplication's context, so it needs no activity; it only
 * reports and never requests.
 */
package com.elvetor.allchinabuy.util;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.elvetor.allchinabuy.base.BaseApplication;

public class PermissionUtil {

    /**
     * Both reading and writing external storage are granted.
     */
    public static boolean hasStoragePermission() {
        // Both must be granted; if either is denied the result is false.
        return isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && isGranted(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean hasCameraPermission() {
        return isGranted(Manifest.permission.CAMERA);
    }

    /**
     * checkSelfPermission returns an int code, which is compared with PERMISSION_GRANTED.
     */
    private static boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(BaseApplication.getContext(), permission)
                == PackageManager.PERMISSION_GRANTED;
    }
}
