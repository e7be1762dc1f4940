/*
 * Holds a verifyCode string and an imageUrl string, both null by default.
 */
package com.elvetor.allchinabuy.http.bean.user;

public class LoginVerifyBean {

    /**
     * verifyCode : pi11
     */

    public String verifyCode;
    public String imageUrl;
}
