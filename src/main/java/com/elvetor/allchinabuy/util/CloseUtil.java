/*
 * Dismisses dialogs without letting a failure reach the caller.
 */
package com.elvetor.allchinabuy.util;

import android.app.Dialog;

public class CloseUtil {

    /**
     * Dismisses the dialog if it is showing; a null dialog is ignored.
     */
    public static void closeDialog(Dialog dialog) {
        // Any exception from isShowing or dismiss is printed and swallowed, so the caller carries
        // on.
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            // The window's activity may already be gone.
            e.printStackTrace();
        }
    }
}
