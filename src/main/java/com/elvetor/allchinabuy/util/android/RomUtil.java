/*
 * Tells which of two phone makers built the device by its manufacturer name, compared without
 * regard to case.
 */
package com.elvetor.allchinabuy.util.android;

import android.os.Build;

public class RomUtil {

    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
