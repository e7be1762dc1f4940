/*
 * Starts the signing screen for a result with the parcel id and its items. Both share paths open
 * the page from UrlConfig.getLookbuyListUrl.
 */
package com.elvetor.allchinabuy.model.manager.order;

import android.app.Activity;
import android.content.Intent;

import com.elvetor.allchinabuy.mine.mypackage.activity.ReceivingActivity;
import com.elvetor.allchinabuy.model.config.UrlConfig;
import com.elvetor.allchinabuy.model.manager.jump.JumpManager;

/**
 * Jumps from a parcel to signing for it and to sharing it. itemsJson is a JSON array of the
 * parcel's TransportBean items.
 */
public class OrderJumpManager {
    /**
     * The signing screen returns 1000 to this request code once the parcel is signed for.
     */
    private static final int REQUEST_CODE_RECEIVING = 100;

    public static void goConfirmReceipt(Activity activity, String packageId, String itemsJson) {
        Intent intent = new Intent(activity, ReceivingActivity.class);
        // The signing screen reads PackageId and data under these exact keys.
        intent.putExtra("PackageId", packageId);
        intent.putExtra("data", itemsJson);
        // The caller's onActivityResult should test request code 100 and result 1000 to refresh
        // after signing.
        activity.startActivityForResult(intent, REQUEST_CODE_RECEIVING);
    }

    public static void goPostOrder(Activity activity, String packageId, String itemsJson) {
        // goPostOrder and mallPostOrder open the same page; the parcel id and items are not sent.
        JumpManager.goWebView(activity, UrlConfig.getLookbuyListUrl());
    }

    public static void mallPostOrder(Activity activity, String packageId, String itemsJson) {
        JumpManager.goWebView(activity, UrlConfig.getLookbuyListUrl());
    }
}
