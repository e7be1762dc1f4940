/*
 * One shop's order inside SettlementDetails, holding order type, delivery country, shop source,
 * shop id, remark and its SettlementGoodsItem list. It can be filled either by the full
 * constructor or by the no-arg constructor followed by setters.
 */
package com.elvetor.allchinabuy.shoppingcart.bean;

import com.elvetor.allchinabuy.http.bean.BaseBean;

import java.util.ArrayList;

/**
 * @description 代购每个商铺的订单实体类
 */
public class SettlementShopItem extends BaseBean {
    private String OrderType;
    /**
     * Field casing is mixed: deliverycountry, shopSource and shopId start lowercase, while
     * OrderType, OrderRemark and GoodsItems start capitalised.
     */
    private String deliverycountry;
    private String shopSource;
    private String shopId;
    private String OrderRemark;
    private ArrayList<SettlementGoodsItem> GoodsItems;

    /**
     * Leaves every field null until the setters run.
     */
    public SettlementShopItem() {
    }

    /**
     * deliverycountry comes fifth, after orderRemark, not in field order; the first five arguments
     * are all strings, so a mix-up still compiles.
     */
    public SettlementShopItem(String orderType, String shopSource, String shopId, String orderRemark, String deliverycountry, ArrayList<SettlementGoodsItem> goodsItems) {
        OrderType = orderType;
        this.shopSource = shopSource;
        this.shopId = shopId;
        OrderRemark = orderRemark;
        this.deliverycountry = deliverycountry;
        // The goods list is kept by reference, so later changes to the caller's list show here.
        GoodsItems = goodsItems;
    }

    public String getDeliverycountry() {
        return deliverycountry;
    }

    public ArrayList<SettlementGoodsItem> getGoodsItems() {
        return GoodsItems;
    }

    public String getOrderRemark() {
        return OrderRemark;
    }

    public String getOrderType() {
        return OrderType;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopSource() {
        return shopSource;
    }

    public void setDeliverycountry(String deliverycountry) {
        this.deliverycountry = deliverycountry;
    }

    public void setGoodsItems(ArrayList<SettlementGoodsItem> goodsItems) {
        GoodsItems = goodsItems;
    }

    public void setOrderRemark(String orderRemark) {
        OrderRemark = orderRemark;
    }

    public void setOrderType(String orderType) {
        OrderType = orderType;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setShopSource(String shopSource) {
        this.shopSource = shopSource;
    }
}
