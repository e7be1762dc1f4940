/*
 * Holds one recent purchase entry: buyer, level, goods title, picture, link, price with currency
 * symbol, and a status image.
 */
package com.elvetor.allchinabuy.http.bean.home.index;

public class IndexShoppingTimeItem {

    public int id;
    public String buyerName;
    public String buyerAvatar;
    public int userLevel;
    public String userLevelType;
    public String goodsTitle;
    public String goodsPicUrl;
    public String timeName;
    public String goodsLink;
    public double goodsPrice;
    public String currencySymbol;
    public String statePicUrl;

}
