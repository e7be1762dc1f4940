/*
 * Turns a url's query string into an ordered map of decoded names and values: getParams takes the
 * text between the first '?' and any '#', splits it on '&', and decodes each name and value with
 * decodeUrl, which falls back to the raw text.
 */
package com.elvetor.allchinabuy.util;

import java.net.URLDecoder;
import java.util.LinkedHashMap;
import java.util.Map;

public class UrlUtil {

    /**
     * The query parameters of the url, decoded, e.g. "a?spuCode=X&staffName=Li" gives
     * {spuCode=X, staffName=Li}.
     */
    public static Map<String, String> getParams(String url) {
        Map<String, String> params = new LinkedHashMap<>();
        if (StringUtil.isEmpty(url)) {
            return params;
        }
        int start = url.indexOf('?');
        if (start < 0) {
            return params;
        }
        String query = url.substring(start + 1);
        int fragment = query.indexOf('#');
        if (fragment >= 0) {
            query = query.substring(0, fragment);
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            // Only the first '=' splits a piece: "k=a=b" gives name k and value "a=b", and "k"
            // alone gives an empty value.
            String key = equals >= 0 ? pair.substring(0, equals) : pair;
            String value = equals >= 0 ? pair.substring(equals + 1) : "";
            params.put(decodeUrl(key), decodeUrl(value));
        }
        return params;
    }

    /**
     * URL-decodes UTF-8 text; text that cannot be decoded is returned as it is.
     */
    public static String decodeUrl(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }
}
