/*
 * Describes one cart line for a single item: its link, name, shop and goods identifiers, picture,
 * chosen SKUs, count, prices, freight, a price note and a check flag. Every value except the flag
 * is a string, and each setter stores its argument unchanged. toString serializes the bean with
 * fastjson.
 */
package com.elvetor.allchinabuy.http.bean.shoppingcart;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.http.bean.BaseBean;

public class ShoppingCartBean extends BaseBean {
    private String Link;
    private String Name;
    private String ShopSource;
    private String GoodsCode;
    private String Spm;
    private String ShopName;
    private String ShopId;
    private String Freight;
    private String Picture;
    private String UserSkus;
    /**
     * Count, Price, DiscountPrice and Freight are text, so any total needs parsing first. A
     * non-numeric value throws NumberFormatException when passed to Integer.parseInt or
     * Double.parseDouble.
     */
    private String Count;
    private String Desc;
    private String Price;
    private String DiscountPrice;
    private String priceNote;
    /**
     * Written by both setCheck and setIsCheck, so either name can select the item. It defaults to
     * false.
     */
    private boolean isCheck;
    /**
     * Skus and UserSkus are separate strings; this class does not parse or compare them.
     */
    private String Skus;

    @Override
    public String toString() {
        // fastjson takes the keys from the getters, so capitalized fields such as ShopId appear as
        // shopId. Null fields are omitted by default.
        return JSON.toJSONString(this);
    }

    public String getCount() {
        return Count;
    }

    public String getDesc() {
        return Desc;
    }

    public String getDiscountPrice() {
        return DiscountPrice;
    }

    public String getFreight() {
        return Freight;
    }

    public String getGoodsCode() {
        return GoodsCode;
    }

    public String getLink() {
        return Link;
    }

    public String getName() {
        return Name;
    }

    public String getPicture() {
        return Picture;
    }

    public String getPrice() {
        return Price;
    }

    public String getPriceNote() {
        return priceNote;
    }

    public String getShopId() {
        return ShopId;
    }

    public String getShopName() {
        return ShopName;
    }

    public String getShopSource() {
        return ShopSource;
    }

    public String getSkus() {
        return Skus;
    }

    public String getSpm() {
        return Spm;
    }

    public String getUserSkus() {
        return UserSkus;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCount(String count) {
        Count = count;
    }

    public void setDesc(String desc) {
        Desc = desc;
    }

    public void setDiscountPrice(String discountPrice) {
        DiscountPrice = discountPrice;
    }

    public void setFreight(String freight) {
        Freight = freight;
    }

    public void setGoodsCode(String goodsCode) {
        GoodsCode = goodsCode;
    }

    public void setIsCheck(boolean check) {
        isCheck = check;
    }

    public void setLink(String link) {
        Link = link;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPicture(String picture) {
        Picture = picture;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setPriceNote(String priceNote) {
        this.priceNote = priceNote;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public void setShopName(String shopName) {
        ShopName = shopName;
    }

    public void setShopSource(String shopSource) {
        ShopSource = shopSource;
    }

    public void setSkus(String skus) {
        Skus = skus;
    }

    public void setSpm(String spm) {
        Spm = spm;
    }

    public void setUserSkus(String userSkus) {
        UserSkus = userSkus;
    }
}
