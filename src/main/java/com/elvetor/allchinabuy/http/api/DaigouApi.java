/*
 * Static wrappers for the daigou endpoints, each handing a UrlProvider address, its parameters,
 * the caller's callback and its tag straight to HttpUtil, with no state kept between calls. Most
 * reads use GET, while changes and the goods-link lookup use POST. Adding a favourite alone sends
 * a JSON body, serialised by fastjson from the request bean. Replies come typed through
 * HttpBaseResponseCallback, except the goods lookup and the platform list, which use
 * HttpBaseResponseCallback2.
 */
package com.elvetor.allchinabuy.http.api;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.http.HttpUtil;
import com.elvetor.allchinabuy.http.UrlProvider;
import com.elvetor.allchinabuy.http.bean.config.ThirdPlatformBean;
import com.elvetor.allchinabuy.http.bean.daigou.AddCollectionReqBean;
import com.elvetor.allchinabuy.http.bean.daigou.AddCollectionResBean;
import com.elvetor.allchinabuy.http.bean.daigou.FavoritesDataBean;
import com.elvetor.allchinabuy.http.bean.daigou.OpenUserShopBean;
import com.elvetor.allchinabuy.http.bean.daigou.OrderInfoBean;
import com.elvetor.allchinabuy.http.bean.goodsdetail.DaigouGoodsDetailBean;
import com.elvetor.allchinabuy.http.bean.goodsdetail.SuperbuySelectGoodsDetailBean;
import com.elvetor.allchinabuy.http.bean.user.IsCollectionBean;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback;
import com.elvetor.allchinabuy.http.callback.HttpBaseResponseCallback2;

/**
 * 代购：商品、购物车、订单、店铺
 */
public class DaigouApi {

    public static void addCollection(AddCollectionReqBean req, HttpBaseResponseCallback<AddCollectionResBean> callback, Object tag) {
        // The body is fastjson's serialisation of the bean, so adding or renaming a getter on
        // AddCollectionReqBean changes the JSON the server receives.
        HttpUtil.postWithJsonString(UrlProvider.addCollection(), JSON.toJSONString(req), callback, tag);
    }

    public static void cancelCollection(String collectionId, HttpBaseResponseCallback<Object> callback, Object tag) {
        // Removal is keyed by collectionId rather than goodsId and is sent as a form field.
        HttpUtil.post(UrlProvider.cancelCollection(), HttpUtil.params("collectionId", collectionId), callback, tag);
    }

    public static void getCartSize(HttpBaseResponseCallback<String> callback, Object tag) {
        // No parameters are sent, and the count arrives as a String, so callers must parse it
        // before doing arithmetic with it.
        HttpUtil.get(UrlProvider.getCartSize(), null, callback, tag);
    }

    /**
     * Fetches the goods behind a shop link; the caller reads the state itself.
     */
    public static void getDaigouGoodsInfoForDgNative(String goodsUrl, String fromApp, String refresh, int version,
                                                     HttpBaseResponseCallback2<DaigouGoodsDetailBean> callback, Object tag) {
        // The four values go as form fields in this order; version is the only one that is not a
        // String, so params has to accept mixed value types.
        HttpUtil.post(UrlProvider.getDaigouGoodsInfoForDgNative(),
                HttpUtil.params("goodsUrl", goodsUrl, "fromApp", fromApp, "refresh", refresh, "version", version), callback, tag);
    }

    public static void getOrderInfo(String orderNo, HttpBaseResponseCallback<OrderInfoBean> callback, Object tag) {
        // Reads one order by its number, sent as a query parameter.
        HttpUtil.get(UrlProvider.getDaigouOrderInfo(), HttpUtil.params("orderNo", orderNo), callback, tag);
    }

    /**
     * The platforms come under the key "Data".
     */
    public static void getPlatformInfo(HttpBaseResponseCallback2<ThirdPlatformBean> callback, Object tag) {
        // No parameters are sent; because this uses Callback2, the status check is left to the
        // caller.
        HttpUtil.get(UrlProvider.getPlatformInfo(), null, callback, tag);
    }

    public static void getShopGoodsList(HttpBaseResponseCallback<FavoritesDataBean> callback, Object tag) {
        // No paging parameters are sent, so the whole list comes in one reply.
        HttpUtil.get(UrlProvider.getShopGoodsList(), null, callback, tag);
    }

    public static void getSuperbuySelectGoodsDetail(String spuCode, HttpBaseResponseCallback<SuperbuySelectGoodsDetailBean> callback, Object tag) {
        // Here the goods are identified by spuCode, not by a link or a goodsId.
        HttpUtil.get(UrlProvider.getSuperbuySelectGoodsDetail(), HttpUtil.params("spuCode", spuCode), callback, tag);
    }

    /**
     * Whether the signed-in user keeps the goods among the favourites.
     */
    public static void isCollection(String goodsId, HttpBaseResponseCallback<IsCollectionBean> callback, Object tag) {
        // Only goodsId is sent; no user id travels with the request.
        HttpUtil.get(UrlProvider.isCollection(), HttpUtil.params("goodsId", goodsId), callback, tag);
    }

    public static void openUserShop(HttpBaseResponseCallback<OpenUserShopBean> callback, Object tag) {
        // A POST with no parameters, so nothing from the caller chooses which shop is opened.
        HttpUtil.post(UrlProvider.openUserShop(), null, callback, tag);
    }
}
