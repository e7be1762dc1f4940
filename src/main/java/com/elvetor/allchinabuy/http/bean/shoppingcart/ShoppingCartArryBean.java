/*
 * Groups one shop's cart entries: shop id, name, source and link, a list of ShoppingCartBean
 * items, a check flag, a float discount and an order remark. toString renders the whole bean
 * through fastjson, so the nested goods list is serialized as well.
 */
package com.elvetor.allchinabuy.http.bean.shoppingcart;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.http.bean.BaseBean;

import java.util.ArrayList;

public class ShoppingCartArryBean extends BaseBean {
    private String ShopId;
    private String ShopName;
    private String ShopSource;
    private String ShopLink;
    private ArrayList<ShoppingCartBean> GoodsItems;
    private boolean isCheck;
    private float Discount;
    private String orderRemark;

    public ShoppingCartArryBean() {
    }

    /**
     * Sets only the shop fields and the goods list; isCheck stays false, Discount 0 and
     * orderRemark null until their setters run. The list is stored as passed, so the caller and
     * this bean share the same instance.
     */
    public ShoppingCartArryBean(String shopId, String shopName, String shopSource, String shopLink, ArrayList<ShoppingCartBean> goodsItems) {
        ShopId = shopId;
        ShopName = shopName;
        ShopSource = shopSource;
        ShopLink = shopLink;
        this.GoodsItems = goodsItems;
    }


    @Override
    public String toString() {
        // fastjson builds the JSON from the getters, so a null goods list or remark is left out by
        // default. The flag is written under the key check, taken from isCheck().
        return JSON.toJSONString(this);
    }

    public float getDiscount() {
        return Discount;
    }

    public ArrayList<ShoppingCartBean> getGoodsItems() {
        return GoodsItems;
    }

    public String getOrderRemark() {
        return orderRemark;
    }

    public String getShopId() {
        return ShopId;
    }

    public String getShopLink() {
        return ShopLink;
    }

    public String getShopName() {
        return ShopName;
    }

    public String getShopSource() {
        return ShopSource;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setDiscount(float discount) {
        Discount = discount;
    }

    public void setGoodsItems(ArrayList<ShoppingCartBean> goodsItems) {
        GoodsItems = goodsItems;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public void setShopLink(String shopLink) {
        ShopLink = shopLink;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public void setShopSource(String shopSource) {
        ShopSource = shopSource;
    }
}
