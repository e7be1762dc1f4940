/*
 * Wraps one catId string for a request and prints itself as fastjson JSON, e.g. {"catId":"16"}.
 */
package com.elvetor.allchinabuy.http.bean.daigou;

import com.alibaba.fastjson.JSON;

public class SizeHelperReqBean {

    public String catId;

    public SizeHelperReqBean(String catId) {
        this.catId = catId;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
