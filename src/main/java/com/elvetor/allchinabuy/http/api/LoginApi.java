/*
 * Makes the two calls of the login screen: whether to offer the chat entry, and e-mail sign-in.
 */
package com.elvetor.allchinabuy.http.api;

import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.http.UrlProvider;
import com.elvetor.allchinabuy.http.bean.user.LoginBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback2;

/**
 * 登录
 */
public class LoginApi {

    /**
     * data is "true" when the login screen offers the chat entry.
     */
    public static void getIsShowIm(HttpBaseResponseCallback2<String> callback, Object tag) {
        // Callback2 leaves the status check to the caller, and the flag is a String, so callers
        // compare the text rather than read a boolean.
        HttpUtil.get(UrlProvider.getIsShowIm(), null, callback, tag);
    }

    public static void login(String email, String password, HttpBaseResponseCallback<LoginBean> callback, Object tag) {
        // The e-mail and password go as plain form fields; the LoginBean holds what the server
        // returns.
        HttpUtil.post(UrlProvider.loginByEmail(), HttpUtil.params("email", email, "password", password), callback, tag);
    }
}
