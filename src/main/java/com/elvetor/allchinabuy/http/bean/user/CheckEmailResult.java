package com.elvetor.allchinabuy.http.bean.user;

/**
 * Test result == 1 for present; 2 means absent, not 0.
 */
public class CheckEmailResult {

    /**
     * result : 2    1 有  2 没有
     */

    public int result;
}
