/*
 * Holds a goods source and the goods codes to confirm.
 */
package com.elvetor.allchinabuy.shoppingcart.bean;

import java.util.List;

public class FlutterOrderConfirmBean {
    // 货源
    public String origin;
    // 商品code
    public List<String> goodsCode;
}
