/*
 * Holds the figures of a recharge: amounts in the chosen currency, a fee, a combined money-and-fee
 * figure, rate values, a trade number and an order time. Every field is private and reached
 * through a plain getter and setter pair that stores or returns the value unchanged. No total is
 * derived here, so currencyMoneyAndFee is its own stored value and is not recomputed from
 * currencyMoney plus currencyFee.
 */
package com.elvetor.allchinabuy.http.bean.pay;

/**
 * 充值
 **/
public class PayRechargeMoneyBean {

    private String currencyCode;
    private double currencyFee;
    private double currencyMoney;
    private double currencyMoneyAndFee;
    private double needRmb;
    private double rate;
    private double rateWastage;
    private String tradeNumber;
    private double wastage;
    private int orderTime;
    /**
     * Stored as a double, not a String, and read and written only through getWastageStr and
     * setWastageStr.
     */
    private double wastageStr;
    private boolean isRechargeAgentOrder;

    public String getCurrencyCode() {
        return currencyCode;
    }

    public double getCurrencyFee() {
        return currencyFee;
    }

    public double getCurrencyMoney() {
        return currencyMoney;
    }

    public double getCurrencyMoneyAndFee() {
        return currencyMoneyAndFee;
    }

    public double getNeedRmb() {
        return needRmb;
    }

    public int getOrderTime() {
        return orderTime;
    }

    public double getRate() {
        return rate;
    }

    public double getRateWastage() {
        return rateWastage;
    }

    public String getTradeNumber() {
        return tradeNumber;
    }

    public double getWastage() {
        return wastage;
    }

    public double getWastageStr() {
        return wastageStr;
    }

    /**
     * Under JavaBeans naming, isIsRechargeAgentOrder and setIsRechargeAgentOrder both map to the
     * property name isRechargeAgentOrder, keeping the is prefix. The boolean therefore binds to a
     * key of that full name in serialized data.
     */
    public boolean isIsRechargeAgentOrder() {
        return isRechargeAgentOrder;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setCurrencyFee(double currencyFee) {
        this.currencyFee = currencyFee;
    }

    public void setCurrencyMoney(double currencyMoney) {
        this.currencyMoney = currencyMoney;
    }

    public void setCurrencyMoneyAndFee(double currencyMoneyAndFee) {
        this.currencyMoneyAndFee = currencyMoneyAndFee;
    }

    public void setIsRechargeAgentOrder(boolean isRechargeAgentOrder) {
        this.isRechargeAgentOrder = isRechargeAgentOrder;
    }

    public void setNeedRmb(double needRmb) {
        this.needRmb = needRmb;
    }

    public void setOrderTime(int orderTime) {
        this.orderTime = orderTime;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setRateWastage(double rateWastage) {
        this.rateWastage = rateWastage;
    }

    public void setTradeNumber(String tradeNumber) {
        this.tradeNumber = tradeNumber;
    }

    public void setWastage(double wastage) {
        this.wastage = wastage;
    }

    public void setWastageStr(double wastageStr) {
        this.wastageStr = wastageStr;
    }
}
