/*
 * Describes one selectable payment currency: its code, symbol, amounts, fee, country text and an
 * isSelected flag, mostly held as strings.
 */
package com.elvetor.allchinabuy.http.bean.pay;

/**
 * 支付币种
 **/
public class PaymentCurrencyCodeBean {
    public String currencySymbol;
    public String currencyMoney;
    public double currencyFee;
    public String currencyMoneyAndFee;
    public String rateWastage;
    public String wastage;
    public String currencyCode;
    public boolean isSelected;
    public String country;
    public String countryDesc;
}
