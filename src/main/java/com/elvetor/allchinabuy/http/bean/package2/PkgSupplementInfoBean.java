/*
 * Holds a credit and a supplement amount as text, keeping values such as "-0" exactly as written.
 */
package com.elvetor.allchinabuy.http.bean.package2;

public class PkgSupplementInfoBean {
    /**
     * credit : 0
     * supplementMoney : -0
     */

    public String credit;
    public String supplementMoney;
}
