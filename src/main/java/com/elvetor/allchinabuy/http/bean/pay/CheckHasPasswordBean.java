/*
 * Holds one integer flag reporting whether a payment password has been set.
 */
package com.elvetor.allchinabuy.http.bean.pay;

/**
 * 是否有支付密码
 **/
public class CheckHasPasswordBean {
    public int hasSetPwd;
}
