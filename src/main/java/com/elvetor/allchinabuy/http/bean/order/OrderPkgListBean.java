/*
 * One page of an order list response: status Code and Message, paging counts and limit, and the
 * OrderBean entries for the current page.
 */
package com.elvetor.allchinabuy.http.bean.order;

import java.util.List;

public class OrderPkgListBean {

    /**
     * Code : 0
     * Message : 加載數據完成
     * TotalCount : 2343
     * TotalPage : 118
     * CurrentPage : 1
     */

    public int Code;
    public String Message;
    public int TotalCount;
    public int TotalPage;
    public int CurrentPage;
    public int limit;
    public List<OrderBean> List;

}
