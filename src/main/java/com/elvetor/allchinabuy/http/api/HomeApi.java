/*
 * Fetches start-up and home-screen settings: the code configuration, activity tips, the app
 * version, the web script, the notices and the captcha setting. Each call stands alone and keeps
 * no state. The version and captcha answers come as untyped fastjson JSONObjects that callers read
 * by key, while the rest map to beans.
 */
package com.elvetor.allchinabuy.http.api;

import com.alibaba.fastjson.JSONObject;
import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.http.UrlProvider;
import com.elvetor.allchinabuy.http.bean.home.ActiveContentip;
import com.elvetor.allchinabuy.http.bean.home.SuperCodeConfigBean;
import com.elvetor.allchinabuy.http.bean.js.JsUpdateBean;
import com.elvetor.allchinabuy.http.bean.user.RestNewDataBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;

import java.util.List;

/**
 * 首页
 */
public class HomeApi {

    public static void getSuperCodeConfig(HttpBaseResponseCallback<SuperCodeConfigBean> callback, Object tag) {
        // Sent with no parameters, like most reads in this class.
        HttpUtil.get(UrlProvider.getSuperCodeConfig(), null, callback, tag);
    }

    public static void getActiveContentTipDatas(String type, HttpBaseResponseCallback<List<ActiveContentip>> callback, Object tag) {
        // type is sent as a query parameter and selects which group of tips comes back.
        HttpUtil.get(UrlProvider.getActiveContentTipDatas(), HttpUtil.params("type", type), callback, tag);
    }

    /**
     * The latest app version: {version, url, force, content}.
     */
    public static void getAppVersion(HttpBaseResponseCallback<JSONObject> callback, Object tag) {
        // The platform is fixed to android, so the reply always describes the Android build.
        HttpUtil.get(UrlProvider.getAppVersion(), HttpUtil.params("platform", "android"), callback, tag);
    }

    /**
     * The script the web pages load: {status, url, md5}.
     */
    public static void getJsUpdate(HttpBaseResponseCallback<JsUpdateBean> callback, Object tag) {
        // The client's current script version is not sent, so any comparison with a local copy
        // happens on the device.
        HttpUtil.get(UrlProvider.getJsUpdate(), null, callback, tag);
    }

    /**
     * The rest and emergency notices of every page.
     */
    public static void getRestNewData(HttpBaseResponseCallback<List<RestNewDataBean>> callback, Object tag) {
        // The list covers all screens in one reply, so each caller filters out the notice for its
        // own screen.
        HttpUtil.get(UrlProvider.getRestNewData(), null, callback, tag);
    }

    /**
     * Whether requests must pass the captcha and which one: {isOpen, type}.
     */
    public static void getVerifyType(HttpBaseResponseCallback<JSONObject> callback, Object tag) {
        // Callers read isOpen and type by key; fastjson's getters return null for an absent key
        // rather than throwing.
        HttpUtil.get(UrlProvider.getVerifyType(), null, callback, tag);
    }
}
