/*
 * Holds per-SKU prices and sellable count; PropertySelectManager finds an entry by matching
 * skuCode to a SkuListBean's skuId.
 */
package com.elvetor.allchinabuy.http.bean.goodsdetail;

import java.io.Serializable;

public class SkusBean implements Serializable {
    public String skuCode;
    public double sellPriceD;
    public double sellPriceDCurrency;
    public double marketPriceDCurrency;
    public String spuCode;
    public String currencySymbol;
    public int sellableNum;

}
