package com.elvetor.allchinabuy.http.api;

import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.http.UrlProvider;
import com.elvetor.allchinabuy.http.bean.daigou.DomesticExpressBean;
import com.elvetor.allchinabuy.http.callback.HttpCallback;

/**
 * 订单包裹
 */
public class OrderParcelApi {

    /**
     * The route of a domestic express number; the body is {Code, Data[]}.
     */
    public static void getDemesticExpressGoodsData(String expressNum, String companyId, HttpCallback<DomesticExpressBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getDemesticExpressGoodsData(), HttpUtil.params("expressNo", expressNum, "companyId", companyId), callback, tag);
    }
}
