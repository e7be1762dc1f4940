/*
 * Holds a single trade number string in one public field.
 */
package com.elvetor.allchinabuy.http.bean.pay;

/**
 * 获得订单号的结果
 **/
public class TradeNumberBean {

    public String tradeNumber;

}
