/*
 * Fetches the slots of one operating position: the position name goes out as the query parameter
 * position, and the slots come back as a list of SecondRulesBean.
 */
package com.elvetor.allchinabuy.http.api;

import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.http.UrlProvider;
import com.elvetor.allchinabuy.http.bean.second.SecondRulesBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;

import java.util.List;

/**
 * 积分商城的运营位
 */
public class SecondMarketApi {

    /**
     * position, e.g. "credit_banner" or "credit_boon".
     */
    public static void getSecondActivesDatas(String position, HttpBaseResponseCallback<List<SecondRulesBean>> callback, Object tag) {
        HttpUtil.get(UrlProvider.getSecondActivesDatas(), HttpUtil.params("position", position), callback, tag);
    }
}
