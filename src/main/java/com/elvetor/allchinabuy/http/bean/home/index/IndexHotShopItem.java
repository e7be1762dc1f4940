/*
 * Holds one featured home shop with its image and link.
 */
package com.elvetor.allchinabuy.http.bean.home.index;

public class IndexHotShopItem {
    public int id;
    public String shopName;
    public String shopImg;
    public String href;
}
