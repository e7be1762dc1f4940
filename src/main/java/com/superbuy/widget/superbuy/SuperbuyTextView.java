/*
 * Adds nothing to AppCompatTextView: the constructors pass their arguments straight through.
 * FontTextView extends this class, so code added here would change it and every layout that uses
 * either class.
 */
package com.superbuy.widget.superbuy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's common TextView, used in layouts in place of a plain TextView.
 */
public class SuperbuyTextView extends AppCompatTextView {

    public SuperbuyTextView(Context context) {
        super(context);
    }

    public SuperbuyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperbuyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
