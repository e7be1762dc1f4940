package com.elvetor.allchinabuy.http.bean.user;

/**
 * show is an int flag, not a boolean, so compare it with 1.
 */
public class NightServeRemindBean {


    /**
     * show : 0  0 不展示，1 展示
     */

    public int show;
}
