/*
 * A RelativeLayout with only the two standard constructors, so it can be built in code or inflated
 * from XML; it adds no behaviour of its own.
 */
package com.elvetor.allchinabuy.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Choice row of the recharge detail layout.
 */
public class ChooseItemView extends RelativeLayout {

    public ChooseItemView(Context context) {
        super(context);
    }

    public ChooseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
