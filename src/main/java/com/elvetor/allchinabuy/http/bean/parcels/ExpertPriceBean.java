/*
 * Pairs a sellPrice double with its currency symbol string.
 */
package com.elvetor.allchinabuy.http.bean.parcels;

public class ExpertPriceBean {

    public double sellPrice;
    public String currencySymbol;
}
