/*
 * Wraps one page of floor products. The paging counts are strings and must be parsed before any
 * arithmetic.
 */
package com.elvetor.allchinabuy.http.bean.home.index;

import java.util.List;

public class FloorProductListBean {
    /**
     * pageSize : 20
     * currPage : 1
     * totalRow : 22
     * resultList : []
     */

    public String pageSize;
    public String currPage;
    public String totalRow;
    public List<FloorDataItem> resultList;

}
