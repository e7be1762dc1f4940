/*
 * Exposes PayPasswordRectView under this name with the code and XML constructors, adding no
 * behaviour of its own.
 */
package com.elvetor.allchinabuy.ui.views.pay;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shows the entered pay password as one dot per digit in six cells; the keypad feeds it through
 * setPassword.
 */
public class PayPasswordView extends PayPasswordRectView {

    public PayPasswordView(Context context) {
        super(context);
    }

    public PayPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
