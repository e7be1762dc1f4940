package com.elvetor.allchinabuy.http.bean.union;

import com.alibaba.fastjson.JSON;

/**
 * Page request for distributable goods. toString gives the JSON form of the public fields.
 */
public class UnionDistrubuteGoodsListReqBean {

    /**
     * currPage : int;当前页
     * pageSize : int;分页大小
     * startCost : String;起始价格范围
     * endCost : String;截止价格范围
     * rateSort : String;佣金比例排序(asc:升序;desc:降序)
     * sellCostSort : String;售价排序(asc:升序;desc:降序)
     */

    public int currPage;
    public int pageSize;
    /**
     * Price bounds are sent as strings, not numbers, so format them before setting.
     */
    public String startCost;
    public String endCost;
    public String rateSort;
    public String sellCostSort;


    /**
     * fastjson leaves out null fields by default, so unset filters are absent from the output.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
