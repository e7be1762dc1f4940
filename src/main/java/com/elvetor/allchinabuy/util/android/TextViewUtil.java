/*
 * Caps a TextView at a given number of lines, cuts the end with an ellipsis, then sets its text.
 */
package com.elvetor.allchinabuy.util.android;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewUtil {

    /**
     * Shows the text in at most maxLines lines, ending with an ellipsis when it is longer.
     */
    public static void setMaxEcplise(TextView textView, int maxLines, String text) {
        textView.setMaxLines(maxLines);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setText(text);
    }
}
