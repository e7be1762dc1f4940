package com.elvetor.allchinabuy.http.bean.zy;

/**
 * One parcel the user sends to the warehouse himself.
 */
public class SelfTransshipmentBean {
}
