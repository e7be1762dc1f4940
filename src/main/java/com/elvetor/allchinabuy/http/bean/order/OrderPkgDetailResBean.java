/*
 * Response envelope: a numeric Code and Message, with a DaigouOrderDetailBean as Data.
 */
package com.elvetor.allchinabuy.http.bean.order;

import com.elvetor.allchinabuy.http.bean.daigou.DaigouOrderDetailBean;

public class OrderPkgDetailResBean {
    public int Code;
    public String Message;
    public DaigouOrderDetailBean Data;
}
