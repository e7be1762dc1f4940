/*
 * Carries the third-party payment part of a cashier response (CashierKeyResponse.ThirdPay) as six
 * strings with plain accessors, and extends BaseBean. Rate, Wastage and RateWastage are held as
 * String rather than as numeric types. Any arithmetic on them therefore needs the caller to parse
 * them and handle null or malformed text.
 */
package com.elvetor.allchinabuy.http.bean.pay.cashier;

import com.elvetor.allchinabuy.http.bean.BaseBean;

public class PayInvoiceBean extends BaseBean {

    private String NotifyURL;
    private String InvoiceCode;
    private String PrivateKey;
    private String Rate;
    private String Wastage;
    private String RateWastage;

    public String getNotifyURL() {
        return NotifyURL;
    }

    public String getInvoiceCode() {
        return InvoiceCode;
    }

    public String getPrivateKey() {
        return PrivateKey;
    }

    public String getRate() {
        return Rate;
    }

    public String getWastage() {
        return Wastage;
    }

    public String getRateWastage() {
        return RateWastage;
    }

    public void setNotifyURL(String NotifyURL) {
        this.NotifyURL = NotifyURL;
    }

    public void setInvoiceCode(String InvoiceCode) {
        this.InvoiceCode = InvoiceCode;
    }

    public void setPrivateKey(String PrivateKey) {
        this.PrivateKey = PrivateKey;
    }

    public void setRate(String Rate) {
        this.Rate = Rate;
    }

    public void setWastage(String Wastage) {
        this.Wastage = Wastage;
    }

    public void setRateWastage(String RateWastage) {
        this.RateWastage = RateWastage;
    }
}
