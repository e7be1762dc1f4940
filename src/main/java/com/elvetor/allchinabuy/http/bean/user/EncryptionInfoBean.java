/*
 * Plain holder of three public String fields, including secretKey and iv.
 */
package com.elvetor.allchinabuy.http.bean.user;

public class EncryptionInfoBean {

    public String secretKey;
    public String iv;
    public String m;
}
