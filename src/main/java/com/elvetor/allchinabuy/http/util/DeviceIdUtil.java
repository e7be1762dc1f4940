/*
 * Reads ANDROID_ID through the application's ContentResolver on each call.
 */
package com.elvetor.allchinabuy.http.util;

import android.provider.Settings;

import com.elvetor.allchinabuy.base.BaseApplication;

/**
 * The device id sent in the imei header.
 */
public class DeviceIdUtil {

    public static String getDeviceId() {
        String id = Settings.Secure.getString(BaseApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
        // Null becomes an empty string, so the header value is never null.
        return id == null ? "" : id;
    }
}
