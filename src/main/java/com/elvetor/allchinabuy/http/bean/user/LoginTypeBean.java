/*
 * Holds a private loginToken and five private booleans named after login providers, each reached
 * through a getter and a setter; the booleans are false until set.
 */
package com.elvetor.allchinabuy.http.bean.user;

public class LoginTypeBean {
    private String loginToken;

    private boolean facebook;
    private boolean paypal;
    private boolean qq;
    private boolean wechat;
    private boolean weibo;

    public String getLoginToken() {
        return loginToken;
    }

    /**
     * Boolean getters use the is prefix and setters use set, so bean-style tools see properties
     * named like the fields.
     */
    public boolean isFacebook() {
        return facebook;
    }

    public boolean isPaypal() {
        return paypal;
    }

    public boolean isQq() {
        return qq;
    }

    public boolean isWechat() {
        return wechat;
    }

    public boolean isWeibo() {
        return weibo;
    }

    public void setFacebook(boolean facebook) {
        this.facebook = facebook;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setPaypal(boolean paypal) {
        this.paypal = paypal;
    }

    public void setQq(boolean qq) {
        this.qq = qq;
    }

    public void setWechat(boolean wechat) {
        this.wechat = wechat;
    }

    public void setWeibo(boolean weibo) {
        this.weibo = weibo;
    }

}
