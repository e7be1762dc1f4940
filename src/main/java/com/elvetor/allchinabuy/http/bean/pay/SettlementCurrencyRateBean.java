/*
 * Holds a settlement currency code, symbol and rate, all as strings, and implements Serializable.
 */
package com.elvetor.allchinabuy.http.bean.pay;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

/**
 * 结算币种
 **/
public class SettlementCurrencyRateBean implements Serializable {

    private String currencyCode;
    private String currencySymbol;
    private String rate;


    @Override
    public String toString() {
        // Every field has a getter, so fastjson's getter-based output includes all three values in
        // the JSON string.
        return JSON.toJSONString(this);
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getRate() {
        return rate;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }
}
