/*
 * Thin launchers that each send one id to one screen. The three goods-detail kinds share
 * goGoodsDetail and its goodsId extra. Order and Flutter detail jumps go through JumpManager and
 * FlutterJumpManager, and goIndex pairs the home start with MainActivity.sGoIndex.
 */
package com.elvetor.allchinabuy.model.manager.jump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elvetor.allchinabuy.daigou.activity.CooperativeGoodsDetailActivity;
import com.elvetor.allchinabuy.ui.activity.goodsdetail.VirtualKamiGoodsDetailActivity;
import com.elvetor.allchinabuy.ui.activity.main.MainActivity;
import com.elvetor.allchinabuy.ui.activity.saleafter.PkgSaleAfterActivity;
import com.elvetor.allchinabuy.ui.activity.virtualgoods.recharge.RechargeGoodsDetailActivity;
import com.elvetor.allchinabuy.util.StringUtil;

/**
 * Short jumps to single screens by one id. Each method does nothing without a context or id.
 */
public class SimpleJumpManager {

    /**
     * Back to the home screen on its index tab.
     */
    public static void goIndex(Context context) {
        if (context == null) {
            return;
        }
        // Two steps in order: start the home screen, then call MainActivity.sGoIndex.
        JumpManager.start(context, new Intent(context, MainActivity.class));
        MainActivity.sGoIndex();
    }

    /**
     * Detail of goods sold by the platform or a partner.
     */
    public static void goGoodsDetailCooperation(Context context, String goodsId) {
        goGoodsDetail(context, CooperativeGoodsDetailActivity.class, goodsId);
    }

    /**
     * Detail of card-code (virtual) goods.
     */
    public static void goGoodsDetailKami(Context context, String goodsId) {
        goGoodsDetail(context, VirtualKamiGoodsDetailActivity.class, goodsId);
    }

    /**
     * Detail of top-up goods.
     */
    public static void goGoodsDetailVirtualCharge(Context context, String goodsId) {
        goGoodsDetail(context, RechargeGoodsDetailActivity.class, goodsId);
    }

    /**
     * One path for all goods kinds: only the activity class differs, so a new kind needs only a
     * wrapper naming its screen.
     */
    private static void goGoodsDetail(Context context, Class<? extends Activity> screen, String goodsId) {
        if (context == null || StringUtil.isEmpty(goodsId)) {
            return;
        }
        // All three screens get the id under the same goodsId key.
        JumpManager.start(context, new Intent(context, screen).putExtra("goodsId", goodsId));
    }

    public static void goDaigouOrderDetail(Context context, String orderNo) {
        // Same as JumpManager.gotoOrderDetial, which drops a null context or an empty number.
        JumpManager.gotoOrderDetial(context, orderNo);
    }

    /**
     * After-sale request for a parcel.
     */
    public static void goPkgSaleAfter(Activity activity, String packageId) {
        if (activity == null || StringUtil.isEmpty(packageId)) {
            return;
        }
        // Started straight from the activity, so no new-task flag is needed; the id goes under
        // PkgSaleAfterActivity.KEY_PACKAGE_ID.
        activity.startActivity(new Intent(activity, PkgSaleAfterActivity.class).putExtra(PkgSaleAfterActivity.KEY_PACKAGE_ID, packageId));
    }

    /**
     * Detail of specified goods by their goods code, shown on the Flutter goods page.
     */
    public static void getDetailData(String goodsCode, Class tag, Activity activity) {
        FlutterJumpManager.goFlutterGoodsDetail(activity, goodsCode);
    }
}
