/*
 * Static helpers that open Flutter pages inside SuperbuyFlutterActivity, each taking its route
 * from FlutterRouterConfig. Most of them build a string map that always carries openByNative
 * "true" plus the page's own arguments and pass it to startActivityMap. Each helper does nothing
 * when the context is null, and some also need a non-empty argument, so a caller gets no error and
 * no page when input is missing.
 */
package com.elvetor.allchinabuy.model.manager.jump;

import android.content.Context;

import com.elvetor.allchinabuy.flutter.FlutterRouterConfig;
import com.elvetor.allchinabuy.flutter.activity.SuperbuyFlutterActivity;
import com.elvetor.allchinabuy.util.StringUtil;

import java.util.HashMap;

public class FlutterJumpManager {
    public static void goFlutterPreSaleFreight(Context context) {
        if (context != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("openByNative","true");

            SuperbuyFlutterActivity.startActivityMap(context, FlutterRouterConfig.getPreSaleConsultRouter(), map);
        }
    }

    /**
     * Both checks must pass: an empty or null selectedInfo opens nothing, because the result list
     * cannot be shown without it.
     */
    public static void goFlutterCalculationResultList(Context context, String selectedInfo) {
        if (context != null && !StringUtil.isEmpty(selectedInfo)) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("openByNative","true");
            map.put("selectedInfo", selectedInfo);

            SuperbuyFlutterActivity.startActivityMap(context, FlutterRouterConfig.getCalculatorResultListRouter(), map);
        }
    }

    /**
     *
     * @param context
     * @param goods spuCode/url
     */
    public static void goFlutterGoodsDetail(Context context, String goods) {
        // An empty or null goods value returns before any map is built, so no page opens.
        if (StringUtil.isEmpty(goods)) {
            return;
        }
        if (context != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("openByNative","true");
            if (!StringUtil.isEmpty(goods)) {
                if (goods.startsWith("http")) {
                    map.put("url", goods);
                } else {
                    map.put("spuCode", goods);
                }

                SuperbuyFlutterActivity.startActivityMap(context, FlutterRouterConfig.getGoodsDetailRouter(), map);
            }

        }
    }

    /**
     *
     * @param context
     * @param keyword 关键字
     */
    public static void goFlutterGoodsSearch(Context context, String keyword) {
        if (context != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("openByNative","true");
            // The keyword is optional here; when it is empty the search page opens with only the
            // openByNative flag.
            if (!StringUtil.isEmpty(keyword)) {
                map.put("keyword", keyword);
            }
            SuperbuyFlutterActivity.startActivityMap(context, FlutterRouterConfig.getGoodsSearchRouter(), map);
        }
    }

    /**
     *
     * @param context
     * @param keyword 关键字
     * @param isGrabPwd 是否以舍利冰克形式打开
     */
    public static void goFlutterGoodsSearch(Context context, String keyword, boolean isGrabPwd) {
        if (context != null) {
            // The keyword goes through startActivity rather than a map, so this path sends no
            // openByNative flag, and isGrabPwd does not affect the call.
            SuperbuyFlutterActivity.startActivity(context, FlutterRouterConfig.getGoodsSearchRouter(), keyword);
        }
    }

    public static void goDtOrderList(Context context) {
        if (context != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("openByNative","true");
            SuperbuyFlutterActivity.startActivityMap(context, FlutterRouterConfig.getDtOrderListRouter(), map);
        }
    }

    /**
     * DHL5 报关单据
     * @param context
     */
    public static void goDtQuery(Context context) {
        if (context != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("openByNative","true");
            SuperbuyFlutterActivity.startActivityMap(context, FlutterRouterConfig.getDtQueryRouter(), map);
        }
    }

    /**
     * 包裹详情
     * @param context
     * @param pkgId 包裹Id
     */
    public static void goFlutterPackageDetail(Context context, String pkgId) {
        // The package id is required; without it or a context no detail page opens.
        if (!StringUtil.isEmpty(pkgId) && context != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("openByNative","true");
            map.put("pkgId", pkgId);
            SuperbuyFlutterActivity.startActivityMap(context, FlutterRouterConfig.getPackageDetailRouter(), map);
        }
    }
}
