/*
 * Implements Serializable, so every field type used here (String, ArrayList and int) must stay
 * serializable.
 */
package com.elvetor.allchinabuy.http.bean.Advisory;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Describe 发布实体类
 */
public class ExpertBuyCreateBean implements Serializable {
    public String content;
    public ArrayList<String> pics;
    public String priceRange;
    public int goodsNum;

}
