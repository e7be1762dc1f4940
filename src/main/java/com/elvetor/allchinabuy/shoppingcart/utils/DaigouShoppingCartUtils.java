/*
 * Keeps the cart badge count, stored under CART_NUM in CachePrefer, in step with the daigou cart
 * data, and counts the goods in that data. addDaigouCartNum raises the stored count by one.
 * handleCartNum overwrites it, either with a given number or with getNum's total. getSelectCount
 * is separate and counts only goods the user has ticked that can still be bought.
 */
package com.elvetor.allchinabuy.shoppingcart.utils;

import com.elvetor.allchinabuy.http.bean.common.BusinessType;
import com.elvetor.allchinabuy.http.bean.daigou.DaigouShoppingCartBean;
import com.elvetor.allchinabuy.storage.prefer.CachePrefer;
import com.elvetor.allchinabuy.util.ArrayUtil;

import java.util.Iterator;
import java.util.List;

public class DaigouShoppingCartUtils {


    //购物车

    /**
     * 购物车商品数量+1
     */
    public static void addDaigouCartNum(int position) {
        // The position argument is never read. The stored count defaults to 0 when absent, so the
        // first call stores 1. The read and the write are separate steps, not one atomic update.
        int tempNum = CachePrefer.getInstance().getInt(CachePrefer.KEY.CART_NUM, 0) + 1;
        CachePrefer.getInstance().setInt(CachePrefer.KEY.CART_NUM, tempNum);
    }

    /**
     * 处理购物车数量
     */
    public static void handleCartNum(DaigouShoppingCartBean baseBeanData) {
        CachePrefer.getInstance().setInt(CachePrefer.KEY.CART_NUM, getNum(baseBeanData));
    }

    public static void handleCartNum(int count) {
        CachePrefer.getInstance().setInt(CachePrefer.KEY.CART_NUM, count);
    }

    /**
     * 处理购物车数量
     */
    public static int getNum(DaigouShoppingCartBean baseBeanData) {
        int tempNum = 0;
        if (baseBeanData == null) {
            return tempNum;
        }
        //处理一下购物车的缓存数据
        if (ArrayUtil.hasData(baseBeanData.shopItems)) {
            int arrySize = baseBeanData.shopItems.size();
            for (int i = 0; i < arrySize; i++) {
                DaigouShoppingCartBean.ShopItemsBean shopItemsBean = baseBeanData.shopItems.get(i);
                if (ArrayUtil.hasData(shopItemsBean.goodsItems)) {
                    int goodsArrySize = shopItemsBean.goodsItems.size();
                    // Adds one per goods entry, so each shop adds its list size. A shop whose list
                    // ArrayUtil.hasData rejects adds nothing.
                    for (int j = 0; j < goodsArrySize; j++) {
                        tempNum++;
                    }
                }
            }
        }
        return tempNum;
    }

    /**
     * 获取购买数量
     */
    public static int getSelectCount(DaigouShoppingCartBean baseBeanData) {
        List<DaigouShoppingCartBean.ShopItemsBean> shopItems = baseBeanData.getShopItems();
        if (shopItems == null) {
            return 0;
        }
        int result = 0;
        List<DaigouShoppingCartBean.ShopItemsBean> shop = baseBeanData.getShopItems();
        for (DaigouShoppingCartBean.ShopItemsBean bean : shop) {
            List<DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean> goods = bean.getGoodsItems();
            for (DaigouShoppingCartBean.ShopItemsBean.GoodsItemsBean goodsBean : goods) {
                // The timeout and sold-out checks come before the selection check, so a ticked
                // item that can't be bought is never counted.
                if (goodsBean.isTimeout == 1) {
                    continue;
                }
                if (BusinessType.isSoldout(goodsBean.businessType, goodsBean.soldOutTag, goodsBean.sellableNum)) {
                    continue;
                }
                if (goodsBean.getSelect() == 1) {
                    result++;
                }
            }
        }

        return result;
    }

}
