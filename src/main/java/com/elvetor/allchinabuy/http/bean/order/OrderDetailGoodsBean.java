/*
 * Serializable pair of a goods picture URL and goods description for order details.
 */
package com.elvetor.allchinabuy.http.bean.order;

import java.io.Serializable;

public class OrderDetailGoodsBean implements Serializable {

    /**
     * 商品图片
     */
    public String goodsUrl;

    /**
     * 商品描述
     */
    public String goodsName;
}
