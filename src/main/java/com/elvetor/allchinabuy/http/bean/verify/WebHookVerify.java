/*
 * Three strings from the captcha, bound by name for the header value.
 */
package com.elvetor.allchinabuy.http.bean.verify;

/**
 * The captcha result sent in the webHookVerify header.
 */
public class WebHookVerify {
    public String randstr;
    public String ticket;
    public String token;
}
