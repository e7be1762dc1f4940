/*
 * Puts plain text on the system clipboard under the label "text", using the application context so
 * no screen is needed; if the clipboard service is missing, it skips the call without any error.
 */
package com.elvetor.module.core.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.elvetor.allchinabuy.base.BaseApplication;

public class ClipBoardUtil {

    public static void setClipBoardContent(String text) {
        ClipboardManager manager = (ClipboardManager) BaseApplication.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
