/*
 * Holds two fee amounts as doubles, each 0.0 when absent.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

public class FishServiceFeeResBean {

    public double toForeignFee;
    public double fee;

}
