/*
 * Six private boolean flags, each with an is-prefixed getter and a setter; all start false, and
 * the sample shows every one of them false.
 */
package com.elvetor.allchinabuy.http.bean.user;

public class SignBean {
    /*
    {"fs":false,"fsp":false,"ve":false,"fss":false,"firstShare":false,"ip":false}
     */
    // 是否签到
    private boolean fs;
    // 是否分享
    private boolean fsp;
    // 是否验证邮箱
    private boolean ve;
    // 是否签到
    private boolean fss;

    /**
     * firstShare is a separate field from fsp, so setting one leaves the other unchanged.
     */
    private boolean firstShare;
    private boolean ip;

    public boolean isFirstShare() {
        return firstShare;
    }

    public boolean isFs() {
        return fs;
    }

    public boolean isFsp() {
        return fsp;
    }

    /**
     * Reads fss, a separate field from fs despite the shared comment above them.
     */
    public boolean isFss() {
        return fss;
    }

    public boolean isIp() {
        return ip;
    }

    public boolean isVe() {
        return ve;
    }

    public void setFirstShare(boolean firstShare) {
        this.firstShare = firstShare;
    }

    public void setFs(boolean fs) {
        this.fs = fs;
    }

    public void setFsp(boolean fsp) {
        this.fsp = fsp;
    }

    public void setFss(boolean fss) {
        this.fss = fss;
    }

    public void setIp(boolean ip) {
        this.ip = ip;
    }

    public void setVe(boolean ve) {
        this.ve = ve;
    }
}
