/*
 * Bundles a cashier response's price, address and third-party pay parts; isUsable returns true
 * only when all three are non-null.
 */
package com.elvetor.allchinabuy.http.bean.pay.cashier;

public class CashierKeyResponse {
    //支付的总金额，可使用余额，等
    public PayPriceBean PackagePaymentList;
    public PayAddressBean DefaultAddress;
    public PayInvoiceBean ThirdPay;


    public boolean isUsable(){
        return PackagePaymentList!=null
                &&DefaultAddress!=null
                &&ThirdPay!=null;
    }
}
