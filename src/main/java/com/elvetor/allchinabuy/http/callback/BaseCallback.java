/*
 * Base of the callbacks that HttpUtil drives: onResponse with a 2xx body or onFailure, then
 * onAfter. Subclasses turn the body into data through parseEnvelope and convert, using the type
 * argument that getDataType finds on the subclass by reflection.
 */
package com.elvetor.allchinabuy.http.callback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.elvetor.allchinabuy.http.bean.BaseResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Request;

/**
 * Common part of the request callbacks. HttpUtil calls every method on the main thread.
 */
public abstract class BaseCallback<T> {

    public void onBefore(Request request, int id) {
    }

    /**
     * Runs after the answer was delivered, on success and on error; id is the HTTP code or -1.
     */
    public void onAfter(int id) {
    }

    /**
     * Handles a body that came with a 2xx code.
     */
    public abstract void onResponse(String body);

    /**
     * Handles a request that got no usable answer; code is the HTTP code or -1.
     */
    public abstract void onFailure(String msg, int code);

    /**
     * The type argument the caller's subclass gives, e.g. List&lt;Bean&gt; for
     * new HttpBaseResponseCallback&lt;List&lt;Bean&gt;&gt;() {}.
     */
    protected Type getDataType() {
        Class<?> cls = getClass();
        // Walks up from the runtime class, so a type argument given at any level is found; the
        // walk stops at BaseCallback, whose own T is a type variable.
        while (cls != null && cls != BaseCallback.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                // A bare type variable, e.g. T in class Foo<T> extends
                // HttpBaseResponseCallback<T>, is skipped, and the search moves one class higher;
                // if no level names a concrete type, the result is Object.
                if (argument instanceof Class || argument instanceof ParameterizedType) {
                    return argument;
                }
            }
            cls = cls.getSuperclass();
        }
        return Object.class;
    }

    /**
     * Reads the {state, serverTime, msg, data} envelope, taking data from dataKey. Null when the
     * body is not such an envelope.
     */
    protected BaseResponse<T> parseEnvelope(String body, String dataKey) {
        try {
            JSONObject json = JSON.parseObject(body, Feature.OrderedField);
            // A body that parses to no object, or has no state key, is not an envelope; a missing
            // serverTime reads as 0.
            if (json == null || !json.containsKey("state")) {
                return null;
            }
            // The data conversion runs inside the try, so data that does not fit T makes the whole
            // envelope null and its msg is lost.
            return new BaseResponse<>(json.getIntValue("state"), json.getLongValue("serverTime"),
                    json.getString("msg"), convert(json.get(dataKey), getDataType()));
        } catch (Exception e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    protected static <T> T convert(Object value, Type type) {
        if (value == null) {
            return null;
        }
        // A String target keeps text as it is and turns any other value back into JSON text, e.g.
        // {"a":1} becomes that string.
        if (type == String.class) {
            return (T) (value instanceof String ? value : JSON.toJSONString(value));
        }
        // Other types round-trip through JSON text: 5 becomes "5" and then the Integer 5 for an
        // Integer target.
        return JSON.parseObject(JSON.toJSONString(value), type, Feature.OrderedField);
    }
}
