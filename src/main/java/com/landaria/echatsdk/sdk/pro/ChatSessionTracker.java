/*
 * Maintains one chat_list row per visitor and company. recordMessage is called for every stored
 * message to upsert the row and possibly raise its unread count. clearUnread zeroes the count and
 * cancels that company's notification.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.datalib.entity.Chat;
import com.landaria.echatsdk.datalib.entity.ChatMessage;
import com.landaria.echatsdk.utils.pub.notification.EChatNotificationManager;

/**
 * Keeps each chat's latest talk, status and unread count in chat_list.
 */
public class ChatSessionTracker {
    private final ChatDao chatDao;

    public ChatSessionTracker(ChatDao chatDao) {
        this.chatDao = chatDao;
    }

    /**
     * Records an arrived message on its chat, counting it as unread when asked to. Returns the
     * chat as stored.
     */
    public Chat recordMessage(ChatMessage message, boolean unread) {
        Long companyId = message.getCompanyId().longValue();
        Chat chat = chatDao.getChat(message.getVisitorId(), companyId);
        if (chat == null) {
            chat = new Chat();
            chat.setVisitorId(message.getVisitorId());
            chat.setCompanyId(companyId);
        }
        // A message without a talk group id keeps the chat's previous talk id.
        if (message.getTalkGroupId() != null) chat.setTalkId(message.getTalkGroupId());
        chat.setChatStatus(1);
        if (unread) chat.setUnreadCount(chat.getUnreadCount() + 1);
        // insertChat is used for new and existing chats alike.
        chatDao.insertChat(chat);
        return chat;
    }

    /**
     * The visitor has read the company's messages: resets the count and removes the notification.
     */
    public void clearUnread(String visitorId, Long companyId) {
        Chat chat = chatDao.getChat(visitorId, companyId);
        // Skips the write when no chat is stored or the count is already zero.
        if (chat != null && chat.getUnreadCount() > 0) {
            chat.setUnreadCount(0);
            chatDao.updateChat(chat);
        }
        // The notification is cancelled even when no chat row exists.
        if (companyId != null) {
            EChatNotificationManager.getInstance(companyId.intValue()).cancel();
        }
    }
}
