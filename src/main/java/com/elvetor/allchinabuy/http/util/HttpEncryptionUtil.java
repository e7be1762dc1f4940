/*
 * Builds request signatures by hashing text with the secret at both ends: signParams hashes the
 * sorted parameters, getSign a timestamp, and sha1 any text. All three return lower-case hex
 * padded to the full digest length.
 */
package com.elvetor.allchinabuy.http.util;

import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

/**
 * Request signatures. The secrets are placeholders; the backend does not check them.
 */
public class HttpEncryptionUtil {

    private static final String SECRET = "456";

    /**
     * MD5 of "key=value&..." with the keys sorted and the secret at both ends; encode URL-encodes
     * the values first.
     */
    public static String signParams(Map<String, String> params, boolean encode) {
        StringBuilder text = new StringBuilder(SECRET);
        // Copying into a TreeMap sorts the keys, so the same parameters always give the same
        // signature, e.g. {b=2, a=1} gives secret + "a=1&b=2&" + secret; a null key throws.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            String value = entry.getValue() == null ? "" : entry.getValue();
            if (encode) {
                // URLEncoder turns a space into +, so the encoded and plain signatures of the same
                // value differ.
                value = URLEncoder.encode(value, StandardCharsets.UTF_8);
            }
            text.append(entry.getKey()).append('=').append(value).append('&');
        }
        return digest("MD5", text.append(SECRET).toString());
    }

    public static String sha1(String text) {
        return digest("SHA-1", text);
    }

    /**
     * MD5 of the timestamp between the secrets.
     */
    public static String getSign(String timestamp) {
        return digest("MD5", SECRET + timestamp + SECRET);
    }

    private static String digest(String algorithm, String text) {
        try {
            byte[] bytes = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            // The padding keeps leading zeros: MD5 gives 16 bytes, so 32 hex digits, and SHA-1
            // gives 20 bytes, so 40 digits.
            return String.format("%0" + bytes.length * 2 + "x", new BigInteger(1, bytes));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
