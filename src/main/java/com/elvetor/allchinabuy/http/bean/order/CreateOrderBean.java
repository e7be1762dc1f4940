/*
 * Holds a created order's trade and order numbers, order time, dollar and RMB amounts, rate, and
 * saved-freight text.
 */
package com.elvetor.allchinabuy.http.bean.order;

/**
 * 创建在批量下单
 */
public class CreateOrderBean {
    public String tradeNumber;
    public String orderNo;
    public float needDollor;
    public long orderTime;
    public float rate;
    public float needRmb;
    public String wastageStr; // 节省的运费
}
