/*
 * Central launcher for the app's screens. Each public method checks its inputs, fills an intent
 * with the extras the target reads, and hands it to start, which adds the new-task flag for
 * non-activity contexts. All web pages funnel into goWebView(context, url, title), while goods
 * pages that are not native go to FlutterJumpManager. commitTransport also writes the selection
 * into TempManager before launching, so the settlement screen depends on that order.
 */
package com.elvetor.allchinabuy.model.manager.jump;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elvetor.allchinabuy.http.bean.goodsdetail.IGoodsDetail;
import com.elvetor.allchinabuy.http.bean.parcels.TransportArrayBean;
import com.elvetor.allchinabuy.http.bean.transport.PayPalAddressBean;
import com.elvetor.allchinabuy.mine.order.activity.OrderDetailActivity;
import com.elvetor.allchinabuy.model.manager.TempManager;
import com.elvetor.allchinabuy.ui.activity.goodsdetail.ShopingAgentGoodsDetailActivity;
import com.elvetor.allchinabuy.ui.activity.order.DelayMaintainPeriodActivity;
import com.elvetor.allchinabuy.ui.activity.warehouse.SettlementNewActivity;
import com.elvetor.allchinabuy.ui.dialog.GoodsPropertyDialog;
import com.elvetor.allchinabuy.ui.dialog.LeisureWeiDianKownDialog;
import com.elvetor.allchinabuy.util.StringUtil;
import com.elvetor.module.core.ui.activity.WebViewActivity;

import java.util.ArrayList;

/**
 * Opens the app's screens with the extras they read. Each method does nothing without a context.
 */
public class JumpManager {

    /**
     * Starts the intent, as a new task when the context is not an activity.
     */
    static void start(Context context, Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an application or service context starts an
        // activity; an activity context keeps the new screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Native purchase-agent goods detail: a link goes as goodsUrl, anything else as spuCode.
     */
    public static void goDaigouNative(Context context, String goods) {
        if (context == null || StringUtil.isEmpty(goods)) {
            return;
        }
        Intent intent = new Intent(context, ShopingAgentGoodsDetailActivity.class);
        if (goods.startsWith("http")) {
            intent.putExtra(ShopingAgentGoodsDetailActivity.GOODS_URL, goods);
        } else {
            intent.putExtra(ShopingAgentGoodsDetailActivity.SPUCODE, goods);
        }
        start(context, intent);
    }

    /**
     * The goods' original page in the web view.
     */
    public static void goDaigouWebView(Context context, String url) {
        goWebView(context, url);
    }

    public static void goWebView(Context context, String url) {
        // The null title is cast to pick the three-argument String overload rather than the
        // boolean one.
        goWebView(context, url, (String) null);
    }

    /**
     * The web screen has no option for the flag to set, so it opens as goWebView(context, url).
     */
    public static void goWebView(Context context, String url, boolean flag) {
        goWebView(context, url);
    }

    /**
     * The web screen has no option for the flag to set, so it opens as goWebView(context, url,
     * title).
     */
    public static void goWebView(Context context, String title, String url, boolean flag) {
        // Watch the order: title comes before url here but after url in the target overload, so
        // the two are swapped on the call.
        goWebView(context, url, title);
    }

    /**
     * The page at url under the given title; without a title the page's own title shows.
     */
    public static void goWebView(Context context, String url, String title) {
        // Every web overload ends here, so an empty url from any of them opens nothing.
        if (context == null || StringUtil.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(WebViewActivity.KEY_URL, url);
        // An empty title is left out rather than sent as an empty extra.
        if (!StringUtil.isEmpty(title)) {
            intent.putExtra(WebViewActivity.KEY_TITLE, title);
        }
        start(context, intent);
    }

    /**
     * Goods whose details could not be read from their link: opens the Flutter goods page on the
     * link.
     */
    public static void goGoodsPropertyByGoodsUrl(Activity activity, String goodsUrl, String from) {
        FlutterJumpManager.goFlutterGoodsDetail(activity, goodsUrl);
    }

    /**
     * Choosing the goods' properties: for the transport list ("addZyList") in the property dialog,
     * which adds the chosen SKU to it; for the cart and buying on the Flutter goods page, opened on
     * the goods' link or, for selected goods, their SPU code.
     */
    public static void selectGoodsProperty(Activity activity, IGoodsDetail goods, String from) {
        if (goods == null || activity == null) {
            return;
        }
        if ("addZyList".equals(from)) {
            new GoodsPropertyDialog(activity, goods).show();
        } else {
            // goodsLink wins when present; the SPU code is used only when the link is empty.
            FlutterJumpManager.goFlutterGoodsDetail(activity, StringUtil.isEmpty(goods.goodsLink()) ? goods.spuCode() : goods.goodsLink());
        }
    }

    /**
     * Purchase notice for second-hand marketplace goods. The app holds no such notice, so nothing
     * is shown and the goods page stays open.
     */
    public static void showLeisureFishNeedKownActivity(Activity activity, int requestCode) {
    }

    /**
     * Purchase notice for Weidian goods.
     */
    public static void showWeiDianFishNeedKownActivity(Activity activity, int requestCode) {
        // A dialog on a finishing activity cannot attach its window, so it is skipped then.
        if (activity != null && !activity.isFinishing()) {
            new LeisureWeiDianKownDialog(activity).show();
        }
    }

    public static void gotoOrderDetial(Context context, String orderNo) {
        if (context == null || StringUtil.isEmpty(orderNo)) {
            return;
        }
        // The order screen reads its number from the orderNo extra; an empty number opens nothing.
        start(context, new Intent(context, OrderDetailActivity.class).putExtra("orderNo", orderNo));
    }

    public static void goPackageDetail(Context context, String packageId) {
        FlutterJumpManager.goFlutterPackageDetail(context, packageId);
    }

    /**
     * Asks to keep a purchase order's goods longer in the warehouse.
     */
    public static void gotoDelayMaintainPeriod(Context context, TransportArrayBean order) {
        if (context == null || order == null) {
            return;
        }
        // The whole order bean goes as an extra, so TransportArrayBean must be Serializable or
        // Parcelable.
        start(context, new Intent(context, DelayMaintainPeriodActivity.class).putExtra(DelayMaintainPeriodActivity.KEY_ORDER, order));
    }

    /**
     * Goes on to the settlement of the goods picked for shipping; the goods are kept in
     * TempManager for the screens of the flow.
     */
    public static void commitTransport(Context context, ArrayList<TransportArrayBean> arraySelect,
                                       ArrayList<PayPalAddressBean> payAddressList, String addressId) {
        if (context == null) {
            return;
        }
        // This must come before start. setArraySelect also drops TempManager's cached route list,
        // which belonged to the previous selection, and the settlement screen reads the new goods
        // from there.
        TempManager.setArraySelect(arraySelect);
        start(context, new Intent(context, SettlementNewActivity.class)
                .putExtra("payAddressList", payAddressList)
                .putExtra("addressId", addressId));
    }
}
