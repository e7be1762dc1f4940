/*
 * Answers Flutter's banner taps by forwarding the jump type and its info to
 * IndexJumpManager.floorJump.
 */
package com.elvetor.allchinabuy.flutter;

import android.content.Context;

import com.elvetor.allchinabuy.base.BaseApplication;
import com.elvetor.allchinabuy.flutter.api.Pigeon;
import com.elvetor.allchinabuy.model.manager.jump.IndexJumpManager;
import com.elvetor.module.core.base.AppActivityManager;

/**
 * Handles the calls the Flutter pages make to the app.
 */
public class BaseNativeMessagerApi implements Pigeon.NativeMessagerApi {

    /**
     * Opens a banner's target, from the screen on top when there is one.
     */
    @Override
    public void bannerRouterTo(Long jumpType, String jumpTypeInfo) {
        Context context = AppActivityManager.getInsatance().currentActivity();
        if (context == null) {
            context = BaseApplication.getInstance();
        }
        // The Long type becomes its decimal text, e.g. 3L gives "3"; a null type is passed on as
        // null rather than the text "null".
        IndexJumpManager.floorJump(context, jumpType == null ? null : String.valueOf(jumpType), jumpTypeInfo);
    }
}
