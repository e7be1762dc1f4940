/*
 * Request body for a PayPal risk-review submission, with all values held as Strings.
 */
package com.elvetor.allchinabuy.http.bean.order.paypal;

import com.alibaba.fastjson.JSON;

public class PaypalAuditMaterialReqBean {
    public String accountTrade;         //-- 近三个月贸易量
    public String identification;       //-- 企业营业执照URL
    public String orderNo;              //-- 订单单号
    public String payAccount;           //-- paypal账户信息URL
    public String payCard;              //-- 支付账户信息URL
    public String riskType;             //-- 风控类型：1-快速审核，2-上传材料

    /**
     * Returns JSON.toJSONString of this object, so logging it prints every public field, including
     * any added to the class.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
