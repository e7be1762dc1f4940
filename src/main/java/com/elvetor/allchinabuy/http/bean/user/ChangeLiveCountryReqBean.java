/*
 * Request body that holds the country id as a String, so toString gives {"liveCountryId":"173"}
 * with the id quoted.
 */
package com.elvetor.allchinabuy.http.bean.user;

import com.alibaba.fastjson.JSON;

public class ChangeLiveCountryReqBean {
    public String liveCountryId;

    public ChangeLiveCountryReqBean(String liveCountryId) {
        this.liveCountryId = liveCountryId;
    }

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
