/*
 * Holds a payment state, currency code, trade number and a double rate.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

public class OrderBatchPayResBean {

    public String orderState;
    public String currencyCode;
    public String tradeNumber;
    public double rate;

}
