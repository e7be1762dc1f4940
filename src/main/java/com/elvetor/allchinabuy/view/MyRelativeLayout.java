/*
 * A RelativeLayout whose interception of touch events is controlled by a flag. While the flag is
 * true, every touch gesture goes to this layout instead of its children. It starts false, so
 * children receive touches as usual.
 */
package com.elvetor.allchinabuy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class MyRelativeLayout extends RelativeLayout {


    private boolean isIntercept;

    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isIntercept() {
        return isIntercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isIntercept;
    }

    /**
     * Takes effect from the next touch event checked by onInterceptTouchEvent.
     */
    public void setIsIntercept(boolean intercept) {
        isIntercept = intercept;
    }
}
