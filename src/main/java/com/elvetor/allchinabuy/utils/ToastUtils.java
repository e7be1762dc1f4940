/*
 * Shows a short toast of a string resource through the context's application context, on the
 * calling thread, which must therefore have a looper.
 */
package com.elvetor.allchinabuy.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(Context context, int resId) {
        Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
