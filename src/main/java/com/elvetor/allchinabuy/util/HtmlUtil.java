/*
 * Puts HTML into a text view as styled text whose links can be tapped.
 */
package com.elvetor.allchinabuy.util;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class HtmlUtil {

    /**
     * Shows HTML text with its styles; its links can be tapped.
     */
    public static void setText(TextView textView, String html) {
        // Null or empty HTML clears the view and leaves its movement method as it was.
        if (StringUtil.isEmpty(html)) {
            textView.setText("");
            return;
        }
        textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        // Without LinkMovementMethod the link spans would show but would not respond to taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
