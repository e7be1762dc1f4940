/*
 * Login session data: the tokens, expiry strings, user id and origin are private behind getters
 * and setters, while userName, psdErrTimes, language and giftInfo are public. The no-argument
 * constructor leaves every field at its default, and the eight-argument one fills all the private
 * fields plus userName.
 */
package com.elvetor.allchinabuy.http.bean.user;

public class LoginBean {
    private String loginToken;
    private String accessToken;
    private String expireIn;
    private String reExpiresIn;
    private String refreshToken;
    private String userId;
    private String from;
    public String userName;

    /**
     * Has no accessors; code reads and writes it directly as a public int.
     */
    public int psdErrTimes;
    public String language;

    public LoginBean() {

    }

    public LoginBean(String loginToken, String accessToken, String expireIn, String reExpiresIn, String refreshToken,
                     String userId, String from, String userName) {
        this.loginToken = loginToken;
        this.accessToken = accessToken;
        this.expireIn = expireIn;
        this.reExpiresIn = reExpiresIn;
        this.refreshToken = refreshToken;
        this.userId = userId;
        this.from = from;
        this.userName = userName;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * Named ExpiresIn but reads the expireIn field; setExpiresIn writes that same field.
     */
    public String getExpiresIn() {
        return expireIn;
    }

    public String getFrom() {
        return from;
    }

    public String getLoginToken() {
        return loginToken;
    }

    public String getReExpiresIn() {
        return reExpiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * userName has this getter but no setter; it is public and assigned directly.
     */
    public String getUserName() {
        return userName;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpiresIn(String expiresIn) {
        this.expireIn = expiresIn;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setReExpiresIn(String reExpiresIn) {
        this.reExpiresIn = reExpiresIn;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * A non-static inner class, so new instances need an enclosing LoginBean, as in loginBean.new
     * GiftInfo().
     */
    public class GiftInfo {
        // 1:登录未领取；2：登录已经领取；3：已经领取过；4：不符合条件
        public int state;
        public String msg;
    }

    public GiftInfo giftInfo;
}
