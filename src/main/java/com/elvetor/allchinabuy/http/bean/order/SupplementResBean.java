/*
 * Private fields with plain getters and setters describe a supplement payment response: trade
 * number, currency code, order state text and a rate.
 */
package com.elvetor.allchinabuy.http.bean.order;

public class SupplementResBean {
    /**
     * tradeNumber : 17120435409918S
     * currencyCode : USD
     * orderState : 待付款
     * rate : 1
     */

    private String tradeNumber;
    private String currencyCode;
    private String orderState;
    /**
     * A float, so it keeps only about seven significant digits; the sample value 1 is exact, but
     * longer rates are rounded when stored.
     */
    private float rate;

    public String getTradeNumber() { return tradeNumber; }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }
}
