/*
 * Subclass of SuperbuyWebView with nothing of its own; its constructors pass straight through so
 * layouts can name it as a separate type.
 */
package com.elvetor.module.core.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The web view of the card payment page.
 */
public class PayWebView extends SuperbuyWebView {

    public PayWebView(Context context) {
        super(context);
    }

    public PayWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
