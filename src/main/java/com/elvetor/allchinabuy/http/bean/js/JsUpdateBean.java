/*
 * Public-field holder for a boolean status and two strings, url and md5.
 */
package com.elvetor.allchinabuy.http.bean.js;

public class JsUpdateBean {
    public boolean status;
    public String url;
    public String md5;
}
