package com.elvetor.allchinabuy.http.bean.daigou;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class BatchCancelReqBean {
    public List<String> idList;

    /**
     * Gives JSON such as {"idList":["a","b"]}. By fastjson's default a null idList is left out.
     */
    @Override public String toString() {
        return JSON.toJSONString(this);
    }
}
