/*
 * Request body for a custom shipping service, with contact, address, delivery and remark fields
 * plus a list of items whose amount, weight and volume are all Strings. toString gives the
 * fastjson serialization of this object, nested items included.
 */
package com.elvetor.allchinabuy.http.bean.package2;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class CustomServiceBean {

    public String lineName;
    public String mobilePhone;
    public String contacts;
    public String postcode;
    public String area;
    public String address;

    //判断是否收0.15 收的话就是1
    public String isSuperbuyEmail;

    //addr
    public String  addressFirstName;
    public String  addressLastName;

    public String mobile;
    public String email;

    public String deliveryName;

    public String remark;

    public List<Item> items;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public static class Item {
        public String itemBarcode;
        public String goodsName;
        public String amount;
        public String material;
        public String weight;
        public String volume;
    }
}
