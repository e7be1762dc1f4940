/*
 * The fields are public, so JSON binding fills state, msg and data by name.
 */
package com.elvetor.allchinabuy.http.callback;

/**
 * The {state, msg, data} answer read whole by an HttpCallback.
 */
public class BaseHttpResponse<T> {
    public int state;
    public String msg;
    public T data;
}
