/*
 * Reports a remaining-times count as a long and an integer availability flag.
 */
package com.elvetor.allchinabuy.http.bean.pay;

/**
 * 支付密码是否可用
 **/
public class PayPwdAvailableBean {
    public long restTimes;
    public int available;
}
