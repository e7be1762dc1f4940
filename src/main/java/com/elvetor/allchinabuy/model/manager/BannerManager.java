/*
 * Turns a banner's numeric jump type into the string form that IndexJumpManager.floorJump compares
 * against, and ignores a null banner.
 */
package com.elvetor.allchinabuy.model.manager;

import android.content.Context;

import com.elvetor.allchinabuy.http.bean.home.index.BannerItem;
import com.elvetor.allchinabuy.model.manager.jump.IndexJumpManager;

/**
 * Opens what a banner links to.
 */
public class BannerManager {

    public static void jump(Context context, BannerItem item) {
        if (item != null) {
            IndexJumpManager.floorJump(context, String.valueOf(item.getJumpType()), item.getJumpTypeInfo());
        }
    }
}
