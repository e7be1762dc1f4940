/*
 * Holds reply values as public String fields with no defaults or validation, so unset fields stay
 * null.
 */
package com.elvetor.allchinabuy.http.bean.message;

public class MsgReplyReqBean {
    public String nid;     //停靠的订单ID
    public String msgid;
    public String pics;
    public String summary;//消息内容
    public String receiver_name;
    public String sender_name;
    public String trade_no;
    public String detail_desc;//内容

}
