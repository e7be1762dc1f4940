/*
 * Carries paging and filter values, all as strings; toString returns the fastjson JSON form
 * instead of Object's default.
 */
package com.elvetor.allchinabuy.http.bean.parcels;

import com.alibaba.fastjson.JSON;

public class ExpertServiceGoodsReqBean {

    /**
     * pageSize : 每页显示条数
     * currPage : 当前页数
     */

    public String pageSize;
    public String currPage;
    public String numberStr;
    public String arrivedTimeDayLimit;
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
