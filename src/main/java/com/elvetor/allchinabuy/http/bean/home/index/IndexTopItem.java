package com.elvetor.allchinabuy.http.bean.home.index;

/**
 * Top item. The sample shows price and discountPrice at 0.0 with an empty currencySymbol, so a
 * zero price can come back.
 */
public class IndexTopItem {
    /**
     * id : 10
     * title : 威廉星际战舰
     * alt : 威廉星际战舰
     * desc : 120美元威廉星际战舰,机器人变形,X开头面具模特
     * price : 0.0
     * discountPrice : 0.0
     * currencySymbol :
     * languageId : 1033
     */

    public int id;
    public String title;
    public String alt;
    public String desc;
    public String img;
    public String href;
    public double price;
    public double discountPrice;
    public String currencySymbol;
    public int languageId;

}
