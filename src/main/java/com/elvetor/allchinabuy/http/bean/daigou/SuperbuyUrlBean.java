/*
 * Holds a url string and a text string, both null when unset.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

/**
 * 超级导购站跳转地址
 */

public class SuperbuyUrlBean {

    public String url;
    public String text;

}
