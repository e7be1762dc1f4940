/*
 * Holds one chat_list row: the visitor and company that form its key, the latest talk id, a status
 * flag and the unread count, with plain getters and setters.
 */
package com.landaria.echatsdk.datalib.entity;

/**
 * The chat of a visitor with one company, table chat_list.
 */
public class Chat {
    private String visitorId;
    /**
     * Together with visitorId the table's primary key; both columns are NOT NULL.
     */
    private Long companyId;
    // Talk group of the latest message.
    private String talkId;
    // 1 while messages arrive over the connection, 0 once it is closed.
    private int chatStatus;
    /**
     * Stored as it is; the DAO writes it back unchanged.
     */
    private int unreadCount;

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public int getChatStatus() {
        return chatStatus;
    }

    public void setChatStatus(int chatStatus) {
        this.chatStatus = chatStatus;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
