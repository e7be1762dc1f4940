/*
 * Carries a list of orders to pay, each with id, amount, number, state and currency as strings,
 * and prints itself as fastjson JSON.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class OrderBatchPayReqBean {

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }

    public List<OrderList> orderList;

    public static class OrderList {
        public String orderId;
        public String orderMoney;
        public String orderNo;
        public String orderState;
        public String currency;
    }
}
