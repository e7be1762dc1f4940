/*
 * Wraps the single int flag hasValidEmail, which stays 0 unless set.
 */
package com.elvetor.allchinabuy.http.bean.user;

public class EmailValidBean {

    /**
     * hasValidEmail : 1   是否有上海提现权限
     */

    public int hasValidEmail;
}
