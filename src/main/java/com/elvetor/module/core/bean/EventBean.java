/*
 * Plain mutable carrier of an int type and a String message; the type defaults to 0 and the
 * message to null.
 */
package com.elvetor.module.core.bean;

/**
 * General EventBus event: a type number that says what happened, with an optional message.
 */
public class EventBean {
    private int type;
    private String msg;

    public EventBean() {
    }

    public EventBean(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
