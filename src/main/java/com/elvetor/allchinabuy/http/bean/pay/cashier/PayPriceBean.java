/*
 * Holds the money figures of a cashier response (CashierKeyResponse.PackagePaymentList) as
 * strings, plus a nested default address, with plain accessors over a BaseBean parent. No amount
 * is parsed here, so formatting, currency and null handling are left to callers.
 */
package com.elvetor.allchinabuy.http.bean.pay.cashier;

import com.elvetor.allchinabuy.http.bean.BaseBean;

public class PayPriceBean extends BaseBean {

    private String BalanceMoney;
    private String NeedPayDollarMoney;
    private String NeedPayMoney;
    private String TotalMoney;
    /**
     * Separate from CashierKeyResponse.DefaultAddress; nothing links the two references, so one
     * can be set while the other is null.
     */
    private PayAddressBean DefaultAddress;

    public String getBalanceMoney() {
        return BalanceMoney;
    }

    public String getNeedPayDollarMoney() {
        return NeedPayDollarMoney;
    }

    public String getNeedPayMoney() {
        return NeedPayMoney;
    }

    public String getTotalMoney() {
        return TotalMoney;
    }

    public PayAddressBean getDefaultAddress() {
        return DefaultAddress;
    }

    public void setBalanceMoney(String BalanceMoney) {
        this.BalanceMoney = BalanceMoney;
    }

    public void setNeedPayDollarMoney(String NeedPayDollarMoney) {
        this.NeedPayDollarMoney = NeedPayDollarMoney;
    }

    public void setNeedPayMoney(String NeedPayMoney) {
        this.NeedPayMoney = NeedPayMoney;
    }

    public void setTotalMoney(String TotalMoney) {
        this.TotalMoney = TotalMoney;
    }

    public void setDefaultAddress(PayAddressBean DefaultAddress) {
        this.DefaultAddress = DefaultAddress;
    }
}
