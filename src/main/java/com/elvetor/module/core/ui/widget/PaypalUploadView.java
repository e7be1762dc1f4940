/*
 * A LinearLayout with no behaviour of its own; its three constructors only pass their arguments
 * through, so it can be built from code or inflated from XML, with or without a default style
 * attribute.
 */
package com.elvetor.module.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Row of a picture-preview item that holds the uploaded pictures placed in it.
 */
public class PaypalUploadView extends LinearLayout {

    public PaypalUploadView(Context context) {
        super(context);
    }

    public PaypalUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PaypalUploadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
