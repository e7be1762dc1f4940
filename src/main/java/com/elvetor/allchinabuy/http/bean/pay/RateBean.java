/*
 * Holds one currency's code, symbol and numeric exchange rate.
 */
package com.elvetor.allchinabuy.http.bean.pay;

/**
 * 多币种汇率
 **/
public class RateBean {
    public String currencySymbol;
    public String currencyCode;
    public double rate;

}
