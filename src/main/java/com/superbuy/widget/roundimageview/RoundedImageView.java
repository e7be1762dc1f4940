/*
 * Adds no behaviour of its own: all three constructors pass straight through to
 * com.makeramen.roundedimageview.RoundedImageView, so that library's XML attributes and setters
 * apply unchanged under this class name.
 */
package com.superbuy.widget.roundimageview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's rounded image view; the drawing is done by the rounded image view library.
 */
public class RoundedImageView extends com.makeramen.roundedimageview.RoundedImageView {

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
