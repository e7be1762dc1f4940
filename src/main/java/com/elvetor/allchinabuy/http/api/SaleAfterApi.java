/*
 * After-sale requests: read what a return or exchange needs for one order item, submit the
 * request, and read what a whole parcel allows. The read and the submit share itemId. The submit
 * uses Callback2, so its caller checks the state.
 */
package com.elvetor.allchinabuy.http.api;

import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.http.UrlProvider;
import com.elvetor.allchinabuy.http.bean.saleafter.PkgSaleAfterInfo;
import com.elvetor.allchinabuy.http.bean.saleafter.ReturnGoodsInfo;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback2;

/**
 * 售后：退换货
 */
public class SaleAfterApi {

    public static void getApplyReturnGoodsInfo(String orderId, String itemId, HttpBaseResponseCallback<ReturnGoodsInfo> callback, Object tag) {
        // Needs both orderId and itemId, while the submit needs only itemId.
        HttpUtil.get(UrlProvider.getApplyReturnGoodsInfo(), HttpUtil.params("orderId", orderId, "itemId", itemId), callback, tag);
    }

    /**
     * applyType 1 is a return, 2 an exchange. The caller reads the state itself (10000 = done).
     */
    public static void applyReturnGoods(boolean isReturn, String itemId, String reasonId, String description, String remarkMsg,
                                        String notifyMsg, HttpBaseResponseCallback2<String> callback, Object tag) {
        // The boolean becomes the wire value: true sends "1" and false sends "2", while the four
        // texts are sent as given.
        HttpUtil.post(UrlProvider.applyReturnGoods(), HttpUtil.params("applyType", isReturn ? "1" : "2", "itemId", itemId,
                "reasonId", reasonId, "description", description, "remarkMsg", remarkMsg, "notifyMsg", notifyMsg), callback, tag);
    }

    /**
     * The parcel's items and the after-sale types it can be asked for.
     */
    public static void getPkgSaleAfterInfo(String packageId, HttpBaseResponseCallback<PkgSaleAfterInfo> callback, Object tag) {
        // Keyed by packageId, unlike the item-level calls above.
        HttpUtil.get(UrlProvider.getPkgSaleAfterInfo(), HttpUtil.params("packageId", packageId), callback, tag);
    }
}
