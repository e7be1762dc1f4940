/*
 * Process-wide static state with no synchronization. resetForwardState sets the id and zeroes
 * forwardCount, which is public and can be written from anywhere.
 */
package com.landaria.echatsdk.sdk.pro;

/**
 * What the last history request without a mid handed to the chat page for the first time: the
 * last such message id and how many there were.
 */
public final class ForwardStatusStore {
    public static int forwardCount;
    private static int lastForwardId;

    private ForwardStatusStore() {
    }

    public static void setLastForwardId(int id) {
        lastForwardId = id;
    }

    public static void resetForwardState(int id) {
        lastForwardId = id;
        forwardCount = 0;
    }
}
