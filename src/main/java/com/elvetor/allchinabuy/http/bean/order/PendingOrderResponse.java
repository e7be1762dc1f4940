/*
 * One page of pending orders: the page number, page size, total row count, user id and the
 * PendingOrder entries.
 */
package com.elvetor.allchinabuy.http.bean.order;

import java.util.List;

public class PendingOrderResponse {


    /**
     * currPage : 1
     * pageSize : 20
     * totalRow : 1
     */

    public int currPage;
    public int pageSize;
    public int totalRow;
    public String userId;
    public List<PendingOrder> orders;

}
