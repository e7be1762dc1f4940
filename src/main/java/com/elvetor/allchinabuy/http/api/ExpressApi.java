/*
 * Tracks a parcel in two steps. The first asks which carrier codes fit a tracking number, and the
 * second asks for the route under one chosen code.
 */
package com.elvetor.allchinabuy.http.api;

import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.http.UrlProvider;
import com.elvetor.allchinabuy.http.callback.HttpCallback;

/**
 * 快递100查询，回调拿到原始的json
 */
public class ExpressApi {

    /**
     * Body {"auto":[{"comCode"}]}: the companies that may carry this number.
     */
    public static void query100ExpressCompany(String num, HttpCallback<String> callback, Object tag) {
        // Call this first: a comCode from its reply is what query100Express expects as its
        // comCode.
        HttpUtil.get(UrlProvider.query100ExpressCompany(), HttpUtil.params("num", num), callback, tag);
    }

    /**
     * Body {"data":[{ftime,time,context}]}: the route of the number at that company.
     */
    public static void query100Express(String num, String comCode, HttpCallback<String> callback, Object tag) {
        // The number is sent as num and the carrier as com, so the Java names differ from the wire
        // names.
        HttpUtil.get(UrlProvider.query100Express(), HttpUtil.params("num", num, "com", comCode), callback, tag);
    }
}
