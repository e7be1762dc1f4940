/*
 * A slot's id, title, image and target page, bound directly from the list that the position query
 * returns.
 */
package com.elvetor.allchinabuy.http.bean.second;

/**
 * One slot of an operating position (e.g. the points mall banner).
 */
public class SecondRulesBean {
    public int id;
    public String title;
    public String image;
    /**
     * The page the slot opens.
     */
    public String url;
}
