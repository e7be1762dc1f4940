/*
 * Top of a settlement order holding a user name and per-shop SettlementShopItem entries. Both are
 * set through the one constructor. toString renders the whole tree as JSON with fastjson.
 */
package com.elvetor.allchinabuy.shoppingcart.bean;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.http.bean.BaseBean;

import java.util.ArrayList;

/**
 * @description 代购购物车中的商品信息，存储成为订单实体类
 */
public class SettlementDetails extends BaseBean {
    private String UserName;
    private ArrayList<SettlementShopItem> ShopItems;

    /**
     * No no-arg constructor is declared, so both values are needed up front; the list is kept by
     * reference, not copied.
     */
    public SettlementDetails(String userName, ArrayList<SettlementShopItem> shopItems) {
        UserName = userName;
        ShopItems = shopItems;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public ArrayList<SettlementShopItem> getShopItems() {
        return ShopItems;
    }

    public String getUserName() {
        return UserName;
    }

    public void setShopItems(ArrayList<SettlementShopItem> shopItems) {
        ShopItems = shopItems;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
