/*
 * Adds no behaviour to LinearLayout; the two-argument constructor is the one layout inflation uses
 * when the view appears in XML.
 */
package com.elvetor.allchinabuy.home.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Promotion block of the recharge detail layout.
 */
public class PromotionView extends LinearLayout {

    public PromotionView(Context context) {
        super(context);
    }

    public PromotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
