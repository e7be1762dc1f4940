/*
 * Wraps a list of MessageSettingBean entries; toString renders the object as fastjson JSON.
 */
package com.elvetor.allchinabuy.http.bean.message;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class SettingInfoBean {
   public List<MessageSettingBean> SettingInfo;

    @Override
    public String toString() { return JSON.toJSONString(this); }
}
