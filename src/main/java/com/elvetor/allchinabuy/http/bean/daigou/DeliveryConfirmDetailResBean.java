/*
 * Pairs an int result code with one DeliveryConfirmBean as Data.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

public class DeliveryConfirmDetailResBean {
    public int Code;
    public DeliveryConfirmBean Data;

}
