/*
 * One goods line inside a SettlementShopItem, holding goods code, count, SKU id and remark, all as
 * strings.
 */
package com.elvetor.allchinabuy.shoppingcart.bean;

import com.elvetor.allchinabuy.http.bean.BaseBean;

/**
 * @description 代购购物车的商品信息实体类
 */
public class SettlementGoodsItem extends BaseBean {
    private String Count;
    private String GoodsCode;
    private String GoodsRemark;
    private String SkuId;

    /**
     * Argument order is goodsCode, count, skuId, goodsRemark. Since all four are strings, swapping
     * count and skuId still compiles and goes unnoticed.
     */
    public SettlementGoodsItem(String goodsCode, String count, String skuId, String goodsRemark) {
        GoodsCode = goodsCode;
        Count = count;
        SkuId = skuId;
        GoodsRemark = goodsRemark;
    }

    public String getCount() {
        return Count;
    }

    public String getGoodsCode() {
        return GoodsCode;
    }

    public String getGoodsRemark() {
        return GoodsRemark;
    }

    public String getSkuId() {
        return SkuId;
    }

    public void setCount(String count) {
        Count = count;
    }

    public void setGoodsCode(String goodsCode) {
        GoodsCode = goodsCode;
    }

    public void setGoodsRemark(String goodsRemark) {
        GoodsRemark = goodsRemark;
    }

    public void setSkuId(String skuId) {
        SkuId = skuId;
    }
}
