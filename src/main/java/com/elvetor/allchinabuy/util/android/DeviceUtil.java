/*
 * Checks the running Android version and, where the system supports it, switches the status bar to
 * dark icons.
 */
package com.elvetor.allchinabuy.util.android;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class DeviceUtil {

    /**
     * True on Android 4.4 (API 19) and later.
     */
    public static boolean isOver4_4() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean isOver5_0() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Dark status bar icons and text, for light pages; from Android 6.0 on.
     */
    public static void setStatusTxtDark(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // The flag is OR-ed into the current value, so the window's other system UI flags stay
            // as they are.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
