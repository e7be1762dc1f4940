/*
 * Holds one delivery company's two display names and its code.
 */
package com.elvetor.allchinabuy.http.bean.express;

public class ExpressCompanyItem {
    public String deliveryName;
    public String superbuyName;
    public String code;
}
