/*
 * Gives a wall-clock expiry time in milliseconds that can later be compared with
 * System.currentTimeMillis.
 */
package com.elvetor.module.core.utils;

/**
 * Ad-source tags ("w tags") stay valid for a fixed time after they are first stored.
 */
public class WTagUtil {

    /**
     * The L suffix makes the product a long; 30 days are 2,592,000,000 ms, past the int maximum of
     * about 2.1 billion.
     */
    private static final long VALID_MILLIS = 30L * 24 * 60 * 60 * 1000;

    /**
     * When a tag stored now stops counting: 30 days from now, in milliseconds.
     */
    public static long getDeadLine() {
        return System.currentTimeMillis() + VALID_MILLIS;
    }
}
