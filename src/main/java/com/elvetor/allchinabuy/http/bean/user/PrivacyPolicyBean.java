/*
 * Two private String flags with getters and setters; their values are strings such as "0", so
 * compare them with equals, not as numbers.
 */
package com.elvetor.allchinabuy.http.bean.user;

public class PrivacyPolicyBean {


    /**
     * isEurope : 0
     * isShowPrivacy : 0
     */

    private String isEurope;
    private String isShowPrivacy;

    public String getIsEurope() {
        return isEurope;
    }

    public void setIsEurope(String isEurope) {
        this.isEurope = isEurope;
    }

    public String getIsShowPrivacy() {
        return isShowPrivacy;
    }

    public void setIsShowPrivacy(String isShowPrivacy) {
        this.isShowPrivacy = isShowPrivacy;
    }

}
