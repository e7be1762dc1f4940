/*
 * Null-safe string checks, decimal addition and subtraction, number parsing and JSON-to-map
 * conversion. NumberUtil relies on getDouble, and the other helpers here rely on isEmpty treating
 * null and zero length alike.
 */
package com.elvetor.allchinabuy.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * String helpers; the sums work in BigDecimal so currency amounts add up without binary drift.
 */
public class StringUtil {

    public static boolean isEmpty(CharSequence text) {
        // Whitespace counts as content, so " " is not empty.
        return text == null || text.length() == 0;
    }

    public static boolean equals(String first, String second) {
        // Two nulls are equal; null and any string are not.
        return first == null ? second == null : first.equals(second);
    }

    /**
     * True when the text is non-empty and every character is the same, e.g. "111111".
     */
    public static boolean isSame(String text) {
        // A one-character string is never checked in the loop, so it counts as same.
        if (isEmpty(text)) {
            return false;
        }
        for (int i = 1; i < text.length(); i++) {
            if (text.charAt(i) != text.charAt(0)) {
                return false;
            }
        }
        return true;
    }

    public static String toNotNull(String text) {
        return text == null ? "" : text;
    }

    public static double sum(double first, double second) {
        // Example: 0.1 + 0.2 gives 0.3 here, where plain double addition gives
        // 0.30000000000000004.
        return BigDecimal.valueOf(first).add(BigDecimal.valueOf(second)).doubleValue();
    }

    public static double sub(double first, double second) {
        return BigDecimal.valueOf(first).subtract(BigDecimal.valueOf(second)).doubleValue();
    }

    /**
     * Parses the text as a double; empty or malformed text gives defaultValue.
     */
    public static double getDouble(String text, double defaultValue) {
        if (isEmpty(text)) {
            return defaultValue;
        }
        try {
            // Text is trimmed first; forms such as "1e3" and "NaN" are also accepted.
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /**
     * Turns a JSON object into a map of its keys to their values as text, in the JSON's order.
     * Malformed JSON gives an empty map.
     */
    public static Map<String, String> stringToMap(String json) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        try {
            // OrderedField keeps keys in the order they appear in the JSON, and the LinkedHashMap
            // preserves that order; a null result leaves the map empty.
            JSONObject object = JSON.parseObject(json, com.alibaba.fastjson.parser.Feature.OrderedField);
            if (object != null) {
                for (Map.Entry<String, Object> entry : object.entrySet()) {
                    // Nested objects and arrays become their JSON text through String.valueOf;
                    // JSON nulls stay null.
                    map.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
                }
            }
        } catch (Exception e) {
            // Parse errors are printed, and the map built so far, usually empty, is returned.
            e.printStackTrace();
        }
        return map;
    }
}
