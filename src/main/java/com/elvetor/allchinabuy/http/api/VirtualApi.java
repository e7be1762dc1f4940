/*
 * Reads one virtual product by its SPU code and places orders for it; the detail comes back
 * through the envelope callback as a VirtualGoodsBean, and the order result as a
 * CreateOrderResBean.
 */
package com.elvetor.allchinabuy.http.api;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.http.UrlProvider;
import com.elvetor.allchinabuy.http.bean.virtual.CreateOrderReqBean;
import com.elvetor.allchinabuy.http.bean.virtual.CreateOrderResBean;
import com.elvetor.allchinabuy.http.bean.virtual.VirtualGoodsBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;

/**
 * 虚拟商品：详情与下单
 */
public class VirtualApi {

    public static void getVirtualGoodsDetail(String spuCode, HttpBaseResponseCallback<VirtualGoodsBean> callback, Object tag) {
        HttpUtil.get(UrlProvider.getVirtualGoodsDetail(), HttpUtil.params("spuCode", spuCode), callback, tag);
    }

    public static void createVirtualOrder(CreateOrderReqBean order, HttpBaseResponseCallback<CreateOrderResBean> callback, Object tag) {
        // The order bean is serialized with fastjson, so its fields or getters decide which JSON
        // keys the server sees.
        HttpUtil.postWithJsonString(UrlProvider.createVirtualOrder(), JSON.toJSONString(order), callback, tag);
    }
}
