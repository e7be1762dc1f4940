/*
 * Serializable pair of a cart OrderBean and its YearActivityInfo, carried together.
 */
package com.elvetor.allchinabuy.shoppingcart.bean;

import com.elvetor.allchinabuy.http.bean.daigou.YearActivityInfo;

import java.io.Serializable;

public class FlutterOrderBean implements Serializable {
    public OrderBean cartHandleSubmitBean;
    public YearActivityInfo yearActivityInfo;
}
