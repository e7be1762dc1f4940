/*
 * Holds a title, a title icon and a list of description entries, each a text with a leading icon,
 * all as public fields.
 */
package com.elvetor.allchinabuy.http.bean.goodsdetail;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 详情页信誉列表
 */
public class CreditCommitment implements Serializable {

    public String creditTitle;
    public String creditTitleIcon;
    public ArrayList<CreditDescListBean> creditDescList;

    public static class CreditDescListBean implements Serializable {

        public String descBeforeIcon;
        public String desc;
    }
}
