/*
 * Converts dp to whole pixels through ScreenUtils, using the context from BaseApplication.
 */
package com.elvetor.allchinabuy.util.android;

import com.elvetor.allchinabuy.base.BaseApplication;

public class DensityUtil {

    public static int dp2px(float dp) {
        return ScreenUtils.dip2px(BaseApplication.getContext(), dp);
    }
}
