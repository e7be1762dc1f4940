/*
 * Holds a link, a numeric code and message text as public fields.
 */
package com.elvetor.allchinabuy.http.bean.message;

public class MessageReplyResBean {
    public String link;
    public int Code;
    public String Message;
}
