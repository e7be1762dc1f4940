/*
 * Stored chat operations: read all chats of a visitor, read one by visitor and company, insert or
 * replace, and update.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.entity.Chat;

import java.util.List;

public interface ChatDao {
    List<Chat> getChatsByVisitor(String visitorId);

    /**
     * Returns null when no row matches.
     */
    Chat getChat(String visitorId, Long companyId);

    /**
     * Inserts or replaces the chat of the same visitor and company.
     */
    void insertChat(Chat chat);

    void updateChat(Chat chat);
}
