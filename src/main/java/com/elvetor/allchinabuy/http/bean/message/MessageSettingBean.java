/*
 * Holds one message type's id, name, detail, image, open status, user id, language and count as
 * public fields.
 */
package com.elvetor.allchinabuy.http.bean.message;

public class MessageSettingBean {
    public int msgTypeId;
    public String msgTypeName;
    public String msgTypeDetail;
    public String msgTypeImg;
    public int openStatus;     //消息开关状态  (开/0  关/-1)
    public int userId;
    public String language;
    public int count;
}
