/*
 * Request body holding an address id and a list of item ids. toString turns the two public fields
 * into JSON through fastjson.
 */
package com.elvetor.allchinabuy.http.bean.transport;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * @功能描述 : 十条接口请求体
 */
public class DeliveryListReqBean {
    public String addressId;
    public List<String> itemIds;

    public DeliveryListReqBean(String addressId, List<String> itemIds) {
        this.addressId = addressId;
        this.itemIds = itemIds;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
