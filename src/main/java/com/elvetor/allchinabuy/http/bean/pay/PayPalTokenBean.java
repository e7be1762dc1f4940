/*
 * Holds a single token string in one public field.
 */
package com.elvetor.allchinabuy.http.bean.pay;

public class PayPalTokenBean {
    public String token;
}
