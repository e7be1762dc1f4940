/*
 * Collects paging and filter values for a message-list request in public fields.
 */
package com.elvetor.allchinabuy.http.bean.message;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class MessageListReqBean {
    public int currPage;
    public int pageSize;
    public String receiver;
    public String typeStr;
    public String cat;//只有为消息模块才传1没未读，其他模块不用传这个字段
    public String unread;
    public List<Integer> msgTypeIdList;

    /**
     * Renders the public fields as fastjson JSON, so logging or concatenating this object yields
     * JSON text.
     */
    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
