/*
 * Pages through brands, either all of them or those of one category, with the page number and page
 * size passed as strings.
 */
package com.elvetor.allchinabuy.http.api;

import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.http.UrlProvider;
import com.elvetor.allchinabuy.http.bean.find.GuideGoodsCatDataBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;

/**
 * 发现：品牌
 */
public class FindApi {

    public static void getAllBrand(String currPage, String pageSize, HttpBaseResponseCallback<GuideGoodsCatDataBean> callback, Object tag) {
        // currPage and pageSize are sent as given; the caller keeps the page counter and asks for
        // each next page itself.
        HttpUtil.get(UrlProvider.getAllBrand(), HttpUtil.params("currPage", currPage, "pageSize", pageSize), callback, tag);
    }

    public static void getBrandByCatId(String catId, String currPage, String pageSize, HttpBaseResponseCallback<GuideGoodsCatDataBean> callback, Object tag) {
        // Uses the same paging and reply type as getAllBrand, narrowed by catId, so one list view
        // can show either result.
        HttpUtil.get(UrlProvider.getBrandByCatId(), HttpUtil.params("catId", catId, "currPage", currPage, "pageSize", pageSize), callback, tag);
    }
}
