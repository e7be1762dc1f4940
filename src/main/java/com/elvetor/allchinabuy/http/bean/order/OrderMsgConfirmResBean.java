/*
 * Wraps an OrderMsgConfirmBean in Data with a numeric Code and a Message.
 */
package com.elvetor.allchinabuy.http.bean.order;

public class OrderMsgConfirmResBean {
    public int Code;
    public OrderMsgConfirmBean Data;
    public String Message;
}
