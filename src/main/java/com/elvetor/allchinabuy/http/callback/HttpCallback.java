/*
 * Subclasses get the body with no envelope check; a parse failure or a failed request reaches
 * onError with only a code.
 */
package com.elvetor.allchinabuy.http.callback;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.Type;

/**
 * Gets the raw body: as it is for HttpCallback&lt;String&gt;, else parsed into the declared type.
 */
public abstract class HttpCallback<T> extends BaseCallback<T> {

    public abstract void onSuccess(T data);

    public abstract void onError(int code);

    @SuppressWarnings("unchecked")
    @Override
    public void onResponse(String body) {
        Type type = getDataType();
        T data;
        try {
            data = type == String.class ? (T) body : JSON.parseObject(body, type);
        } catch (Exception e) {
            onError(-1);
            return;
        }
        // This call is outside the try, so an exception thrown by onSuccess is not turned into
        // onError(-1).
        onSuccess(data);
    }

    @Override
    public void onFailure(String msg, int code) {
        onError(code);
    }
}
