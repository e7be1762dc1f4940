/*
 * Adds no code to SuperbuyTextView; every constructor forwards its arguments unchanged, so it
 * draws and behaves exactly like that class, and any styling must come from the layout or the
 * caller.
 */
package com.superbuy.widget.superbuy;

import android.content.Context;
import android.util.AttributeSet;

/**
 * TextView for amounts and names on the promoter home screen. No font file ships with the app,
 * so it draws with the system typeface.
 */
public class FontTextView extends SuperbuyTextView {

    public FontTextView(Context context) {
        super(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
