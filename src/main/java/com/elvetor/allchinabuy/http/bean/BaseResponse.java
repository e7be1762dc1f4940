/*
 * Generic envelope that pairs a state code, server time and message with a payload typed by T; the
 * only constructor sets all four, so the class has no no-argument constructor.
 */
package com.elvetor.allchinabuy.http.bean;

public class BaseResponse<T> {
    public int state;
    public long serverTime;
    public String msg;
    public T data;

    public BaseResponse(int state, long serverTime, String msg, T data) {
        this.state = state;
        this.serverTime = serverTime;
        this.msg = msg;
        this.data = data;
    }
}
