/*
 * Holds a single collectionId string, null until assigned.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

public class AddCollectionResBean {
    public String collectionId;
}
