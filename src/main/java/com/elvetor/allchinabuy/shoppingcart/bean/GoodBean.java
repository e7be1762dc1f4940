/*
 * Holds one cart goods item through plain getters and setters. The documented server fields sit
 * beside two local booleans, isCheck and isDisEnable. The booleans are absent from the field list
 * above and hold selection and disabled state. toString serialises the whole object with
 * fastjson's JSON.toJSONString, so its output covers every property fastjson finds, not just a
 * summary.
 */
package com.elvetor.allchinabuy.shoppingcart.bean;

import com.alibaba.fastjson.JSON;
import com.elvetor.allchinabuy.http.bean.BaseBean;

/**
 * @description 代购-购物车 商品实体类
 */
public class GoodBean extends BaseBean {

    /**
     * Count : 0
     * Name : string
     * Picture : string
     * Price : string
     * ProductId : string
     * Properties : string
     * Quantity : 0
     * SkuID : string
     * Status : 0
     */

    private int Count;
    private String Name;
    private String Picture;
    /**
     * Price is kept as text, while Count, Quantity and Status are ints.
     */
    private String Price;
    private String ProductId;
    private String Properties;
    /**
     * Quantity is stored apart from Count; nothing here keeps the two in step.
     */
    private int Quantity;
    private String SkuID;
    private int Status;
    /**
     * Both booleans default to false, so a freshly parsed item is unchecked and enabled.
     */
    private boolean isCheck;
    private boolean isDisEnable;

    @Override
    public String toString() {
        // fastjson derives property names from the getters, so isCheck() appears as "check" and
        // isDisEnable() as "disEnable".
        return JSON.toJSONString(this);
    }

    public int getCount() {
        return Count;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getPicture() {
        return Picture;
    }

    public void setPicture(String Picture) {
        this.Picture = Picture;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String Price) {
        this.Price = Price;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String ProductId) {
        this.ProductId = ProductId;
    }

    public String getProperties() {
        return Properties;
    }

    public void setProperties(String Properties) {
        this.Properties = Properties;
    }

    public int getQuantity() {
        return Quantity;
    }

    public void setQuantity(int Quantity) {
        this.Quantity = Quantity;
    }

    public String getSkuID() {
        return SkuID;
    }

    public void setSkuID(String SkuID) {
        this.SkuID = SkuID;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public boolean isDisEnable() {
        return isDisEnable;
    }

    public void setDisEnable(boolean disEnable) {
        isDisEnable = disEnable;
    }
}
