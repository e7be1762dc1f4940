package com.elvetor.allchinabuy.http.bean.pay;

/**
 * 使用支付密码支付
 **/
public class PayWithPassBean {
    /**
     * int here, while PayPwdAvailableBean holds restTimes as a long.
     */
    public int restTimes;

}
