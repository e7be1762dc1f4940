package com.elvetor.allchinabuy.http.bean.user;

/**
 * One count per message type. type is a string, though the sample shows numbers.
 */
public class MsgCountBean {
    /*
    {count=239, type=1}, {count=0, type=2}, {count=0, type=3}
     */
    public int count;
    public String type;
    public int unconfirmCount;
}
