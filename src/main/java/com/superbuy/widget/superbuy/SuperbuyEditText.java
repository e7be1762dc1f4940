/*
 * Adds nothing to AppCompatEditText: the three constructors pass their arguments straight through,
 * so tinting and all other behaviour come from the parent, and code added here would reach every
 * layout that uses this class.
 */
package com.superbuy.widget.superbuy;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's common EditText, used in layouts in place of a plain EditText.
 */
public class SuperbuyEditText extends AppCompatEditText {

    public SuperbuyEditText(Context context) {
        super(context);
    }

    public SuperbuyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperbuyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
