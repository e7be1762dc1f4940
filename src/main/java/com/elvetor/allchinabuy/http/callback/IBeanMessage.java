/*
 * Beans implement getMsg so callers can show their text without knowing the bean's type.
 */
package com.elvetor.allchinabuy.http.callback;

/**
 * A bean that carries a message to show.
 */
public interface IBeanMessage {
    String getMsg();
}
