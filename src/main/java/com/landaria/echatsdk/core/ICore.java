/*
 * Groups the SDK's callback types; StatusCallback reports success and a message.
 */
package com.landaria.echatsdk.core;

public interface ICore {
    interface StatusCallback {
        void onStatus(boolean success, String message);
    }
}
