/*
 * Holds three strings, content, picUrl and url, all null until set.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

public class SuperbuyPswBean {

    public String content;
    public String picUrl;
    public String url;

}
