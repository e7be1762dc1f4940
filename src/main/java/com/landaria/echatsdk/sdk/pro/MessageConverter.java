/*
 * Two overloads picked by argument type, so the same name converts in both directions.
 */
package com.landaria.echatsdk.sdk.pro;

import com.alibaba.fastjson.JSON;

import java.util.Map;

/**
 * Stores the JSON-object fields of ChatMessage as text. Null stays null.
 */
public final class MessageConverter {
    private MessageConverter() {
    }

    public static String convert(Map<String, Object> value) {
        // fastjson serialises the map into a JSON object string.
        return value == null ? null : JSON.toJSONString(value);
    }

    public static Map<String, Object> convert(String value) {
        // fastjson's parseObject returns its JSON object, which is a Map<String, Object>;
        // malformed text makes fastjson throw.
        return value == null ? null : JSON.parseObject(value);
    }
}
