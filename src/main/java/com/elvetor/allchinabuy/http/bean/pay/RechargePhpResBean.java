/*
 * Holds recharge result fields as public members. Several are ints where PayRechargeMoneyBean uses
 * doubles, and needDollar is an untyped Object.
 */
package com.elvetor.allchinabuy.http.bean.pay;

/**
 * 到账币种
 **/
public class RechargePhpResBean {

    public int currencyFee;
    public String currencyCode;
    public int currencyMoney;
    public String currencyMoneyAndFee;
    public int rate;
    public Object needDollar;
    public double wastage;
    public boolean isRecharge;
    public double rateWastage;
    public int needRmb;
    public String tradeNumber;
    public long orderTime;
    public double wastageStr;
}
