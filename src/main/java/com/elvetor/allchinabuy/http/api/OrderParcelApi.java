/*
 * Requests for the order screens: domestic tracking, the order detail, splitting one item, and the
 * list of pending goods. Each method passes straight through to HttpUtil and keeps no state. Only
 * the tracking call uses a raw HttpCallback, so its caller reads the envelope itself.
 */
package com.elvetor.allchinabuy.http.api;

import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.http.UrlProvider;
import com.elvetor.allchinabuy.http.bean.daigou.DomesticExpressBean;
import com.elvetor.allchinabuy.http.bean.order.OrderPkgDetailBean;
import com.elvetor.allchinabuy.http.bean.order.PendingOrderResponse;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.http.callback.HttpCallback;

/**
 * 订单包裹
 */
public class OrderParcelApi {

    /**
     * The route of a domestic express number; the body is {Code, Data[]}.
     */
    public static void getDemesticExpressGoodsData(String expressNum, String companyId, HttpCallback<DomesticExpressBean> callback, Object tag) {
        // expressNum is sent under the name expressNo, so the Java name and the wire name differ.
        HttpUtil.get(UrlProvider.getDemesticExpressGoodsData(), HttpUtil.params("expressNo", expressNum, "companyId", companyId), callback, tag);
    }

    /**
     * The order with its goods grouped by waybill.
     */
    public static void getOrderDetail(String orderNo, HttpBaseResponseCallback<OrderPkgDetailBean> callback, Object tag) {
        // orderNo is the only parameter and is sent as a query parameter.
        HttpUtil.get(UrlProvider.getOrderParcelDetail(), HttpUtil.params("orderNo", orderNo), callback, tag);
    }

    /**
     * Splits an item of the order: splitCount pieces off it, or as the remark asks.
     */
    public static void splitOrderItem(String orderNo, String itemId, Integer splitCount, String remark, HttpBaseResponseCallback<String> callback, Object tag) {
        // splitCount is a boxed Integer, so a caller can pass null when the remark carries the
        // request instead. The String callback returns the server's answer as text.
        HttpUtil.post(UrlProvider.splitOrderItem(), HttpUtil.params("orderNo", orderNo, "itemId", itemId, "splitCount", splitCount, "remark", remark), callback, tag);
    }

    /**
     * One page of the user's goods that wait for the user to act, each with the reason.
     */
    public static void getPendingOrders(int currPage, int pageSize, HttpBaseResponseCallback<PendingOrderResponse> callback, Object tag) {
        // Paging numbers here are ints, unlike the String paging in FindApi; the caller keeps the
        // page counter.
        HttpUtil.get(UrlProvider.getPendingOrders(), HttpUtil.params("currPage", currPage, "pageSize", pageSize), callback, tag);
    }
}
