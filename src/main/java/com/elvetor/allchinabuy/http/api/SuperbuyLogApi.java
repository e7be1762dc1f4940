/*
 * Posts page log entries to the log endpoint as a JSON body; the callback gets the envelope's data
 * as a String.
 */
package com.elvetor.allchinabuy.http.api;

import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.http.UrlProvider;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;

/**
 * 页面日志上报
 */
public class SuperbuyLogApi {

    /**
     * body is posted as given.
     */
    public static void uploadPageLog(String body, HttpBaseResponseCallback<String> callback, Object tag) {
        HttpUtil.postWithJsonString(UrlProvider.uploadPageLog(), body, callback, tag);
    }
}
