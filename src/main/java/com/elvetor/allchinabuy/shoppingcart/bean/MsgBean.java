/*
 * Holds the user's message count, which stays 0 until it is set.
 */
package com.elvetor.allchinabuy.shoppingcart.bean;

/**
 * @description 代购 用户消息条数 接口实体
 */
public class MsgBean {
    private int messageNumber;

    public int getMessageNumber() {
        return messageNumber;
    }

    public void setMessageNumber(int messageNumber) {
        this.messageNumber = messageNumber;
    }
}
