/*
 * Data holder for the user's uid, with fastjson helpers for JSON and a fixed XML form.
 */
package com.landaria.echatsdk.core.model;

import com.alibaba.fastjson.JSON;

/**
 * The logged-in app user. Stored as JSON; sent to the server as encrypted XML.
 */
public class UserInfo {
    private String uid;

    /**
     * Null or empty text gives null.
     */
    public static <T> T parseObject(String text, Class<T> clazz) {
        return JSON.parseObject(text, clazz);
    }

    public String toJSONString() {
        return JSON.toJSONString(this);
    }

    public String toXml() {
        // Example: uid "u1" gives <xml><uid><![CDATA[u1]]></uid></xml>, and a null uid is written
        // as the text null.
        return "<xml><uid><![CDATA[" + uid + "]]></uid></xml>";
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
