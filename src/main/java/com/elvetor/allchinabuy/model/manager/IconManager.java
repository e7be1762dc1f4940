/*
 * Process-wide single instance that maps a platform to an icon; the platform argument is ignored
 * and one drawable is always returned, for any string.
 */
package com.elvetor.allchinabuy.model.manager;

import androidx.annotation.DrawableRes;

import com.elvetor.allchinabuy.R;

/**
 * Icons shown beside an order or shop of a purchase platform.
 */
public class IconManager {
    private static final IconManager INSTANCE = new IconManager();

    public static IconManager getInstance() {
        return INSTANCE;
    }

    /**
     * Every platform shares the generic shop icon.
     */
    @DrawableRes
    public int getPlaformIcon(String platform) {
        return R.drawable.icon_shop_platform;
    }
}
