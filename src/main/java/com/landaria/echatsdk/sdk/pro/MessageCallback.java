/*
 * Callback for a lookup of a single chat message, with one method for a hit and one for a miss.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.entity.ChatMessage;

public interface MessageCallback {
    void onMessageLoaded(ChatMessage message);

    void onDataNotAvailable();
}
