/*
 * Request body; toString gives fastjson output without null fields, so setting only nickName gives
 * {"nickName":...}.
 */
package com.elvetor.allchinabuy.http.bean.user;

import com.alibaba.fastjson.JSON;

public class UpdateUserReqBean {

    public String username;
    public String sex;
    public String birthday;
    public String nickName;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
