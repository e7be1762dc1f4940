/*
 * Callback for a list of chat messages, with one method for data and one for none.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.entity.ChatMessage;

import java.util.List;

public interface MessageListCallback {
    void onMessagesLoaded(List<ChatMessage> messageList);

    void onDataNotAvailable();
}
