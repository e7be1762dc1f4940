/*
 * Sets a badge's visibility and text from a count: 100 or more shows 99+, while 5 shows 5.
 */
package com.elvetor.allchinabuy.model.manager;

import android.view.View;
import android.widget.TextView;

/**
 * Shows unread counts in badge views.
 */
public class MsgManager {

    /**
     * Hides the badge for 0 or less, caps the text at "99+".
     */
    public static void setMsgNum(TextView textView, int num) {
        if (num <= 0) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        textView.setText(num > 99 ? "99+" : String.valueOf(num));
    }
}
