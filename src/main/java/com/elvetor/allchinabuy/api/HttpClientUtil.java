/*
 * Builds a signature for card payment links by hashing four strings joined with no separator, so
 * the boundaries between parts are lost: ("ab","c",…) and ("a","bc",…) sign the same.
 */
package com.elvetor.allchinabuy.api;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signs the links of the card payment pages.
 */
public class HttpClientUtil {

    /**
     * MD5 in upper-case hex of secret, access token, trade number and user id joined in that
     * order; null parts count as empty.
     */
    public static String getDhSign(String secret, String accessToken, String tradeNo, String userId) {
        String text = (secret == null ? "" : secret) + (accessToken == null ? "" : accessToken)
                + (tradeNo == null ? "" : tradeNo) + (userId == null ? "" : userId);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // Signum 1 reads the digest as a positive number, and %032X pads with leading zeros,
            // so the result is always 32 upper-case hex digits.
            return String.format("%032X", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
