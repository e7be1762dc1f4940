/*
 * Bundles an order number, a whole PaymentInfoBean, a recharge flag, a selected name, a currency
 * amount and an origin page.
 */
package com.elvetor.allchinabuy.http.bean.pay;

public class SavePayPalResultInfoBean {

    public String orderNo;
    public PaymentInfoBean paymentInfoBean;
    public boolean isRecharge;
    public String selectBeanName;
    public String currencySymbol;
    public double currencyMoney;
    public int from; //从哪个页面过来
}
