/*
 * Requests the saved address list with a GET that has no query parameters; the callback's type
 * parameter says the answer is parsed as AddressBean entries.
 */
package com.elvetor.allchinabuy.http.api;

import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.http.UrlProvider;
import com.elvetor.allchinabuy.http.bean.transport.AddressBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;

import java.util.ArrayList;

/**
 * 收货地址
 */
public class AddressApi {

    public static void getAddressList(HttpBaseResponseCallback<ArrayList<AddressBean>> callback, Object tag) {
        HttpUtil.get(UrlProvider.getAddressList(), null, callback, tag);
    }
}
