/*
 * Public fields with no logic for one shop entry; numeric fields such as discount and the two long
 * times stay 0, and strings stay null, until assigned.
 */
package com.elvetor.allchinabuy.http.bean;

public class RebateShopDetailBean {

    public int id;
    public String shopName;
    public String shopId;
    public String shopImg;
    public String img;
    public String href;
    public String title;
    public String alt;
    public String sort;
    public int status;
    public int languageId;
    public int productPackageId;
    public double discount;
    public String evaluateInfo;
    public long createTime;
    public long updateTime;

}
