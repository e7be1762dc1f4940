/*
 * Holds the one request the online chat needs before it starts; the class has no fields and caches
 * nothing.
 */
package com.elvetor.allchinabuy.http.api;

import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.http.UrlProvider;
import com.elvetor.allchinabuy.http.bean.echat.EchatBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;

/**
 * 在线客服
 */
public class EchatApi {

    /**
     * The user's data for the chat login.
     */
    public static void getUrlData(HttpBaseResponseCallback<EchatBean> callback, Object tag) {
        // No parameters are sent, so every call asks the server again.
        HttpUtil.get(UrlProvider.getEchatUrlData(), null, callback, tag);
    }
}
