/*
 * Serializable holder for an order and its goods rows. The nested OrderGoodsBean is Serializable
 * too, so the whole object can be written as one extra.
 */
package com.elvetor.allchinabuy.model.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * An order whose goods can be split, with the goods listed on the split screen.
 */
public class OrderSplitBean implements Serializable {
    public String platform;
    public String orderNo;
    public ArrayList<OrderGoodsBean> goodsList;

    public static class OrderGoodsBean implements Serializable {
        public String itemId;
        public String goodsName;
        public String goodsPic;
        public String skuName;
        /**
         * The count is kept as a String here, so readers must parse it.
         */
        public String realCount;
    }
}
