/*
 * Holds one product or shop tile in a home floor list, with price, discounted price, currency,
 * timestamps and several numeric type codes. It has no logic of its own.
 */
package com.elvetor.allchinabuy.http.bean.home.index;

public class FloorDataItem {
    public String shopImg;
    public String shopId;
    public String shopName;
    public String title;
    public String img;
    public String desc;
    public int type;
    /**
     * Prices are doubles, so amounts like 0.1 are not exact. Format them for display rather than
     * comparing for equality.
     */
    public double price;
    public double discountPrice;
    public double discount;
    public String currencySymbol;
    public String currencyCode;
    public long createTime;
    public long updateTime;
    public String goodsId;
    public int id;
    public int languageId;
    public int platform;
    public String href;
    public String goodsCode;

    public int businessType;
    public int detailBusinessType;

    public int productType;
}
