/*
 * Request body for changing a cart item, holding a SKU id, count, price and SPM value, all as
 * strings.
 */
package com.elvetor.allchinabuy.shoppingcart.bean;

import com.elvetor.allchinabuy.http.bean.BaseBean;

/**
 * @description 代购-购物车 修改 商品请求接口
 */
public class ChangeGoodBean extends BaseBean {
    private String SkuID;

    private String Count;

    private String Price;

    private String SPM;

    /**
     * The no-arg constructor leaves every field null.
     */
    public ChangeGoodBean() {
    }

    /**
     * Arguments go in the order skuId, count, price, spm; all are strings, so callers format
     * numbers themselves and a swapped pair still compiles.
     */
    public ChangeGoodBean(String skuId, String count, String price, String spm) {
        SkuID = skuId;
        Count = count;
        Price = price;
        SPM = spm;
    }

    public String getCount() {
        return Count;
    }

    public String getPrice() {
        return Price;
    }

    public String getSPM() {
        return SPM;
    }

    public String getSkuID() {
        return SkuID;
    }

    public void setCount(String count) {
        Count = count;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public void setSPM(String SPM) {
        this.SPM = SPM;
    }

    public void setSkuID(String skuID) {
        SkuID = skuID;
    }
}
