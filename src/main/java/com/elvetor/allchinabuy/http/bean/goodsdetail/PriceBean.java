/*
 * Holds a price and a price-in-currency pair as two doubles, both reading 0 when unset.
 */
package com.elvetor.allchinabuy.http.bean.goodsdetail;

import java.io.Serializable;

public class PriceBean implements Serializable{

    public double price;
    public double priceCurrency;
}
