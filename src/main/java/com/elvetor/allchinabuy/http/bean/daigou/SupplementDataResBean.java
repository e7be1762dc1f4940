/*
 * Pairs an int result code with one SupplementBean as Data.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

public class SupplementDataResBean {

    public int Code;
    public SupplementBean Data;
}
