/*
 * Wraps a list of integer item ids, and toString returns them as fastjson JSON text.
 */
package com.elvetor.allchinabuy.http.bean.parcels;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class ItemIdListBean {
    /**
     * itemIdList : 商品ID列表
     */

    public List<Integer> itemIdList;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
