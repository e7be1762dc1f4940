/*
 * Holds one talk_list row with plain getters and setters: a talk group of a visitor and company,
 * the group named as previous, two message-id bounds, two flags and a time.
 */
package com.landaria.echatsdk.datalib.entity;

/**
 * One talk (conversation segment) of a visitor with a company, table talk_list.
 */
public class Talk {
    /**
     * Autoincrement row id, held as an int here.
     */
    private int echatId;
    private String visitorId;
    private Long companyId;
    /**
     * NOT NULL in the table, unlike company_id, which may be null.
     */
    private int chatId;
    private String talkGroupId;
    private String preTalkGroupId;
    /**
     * minMid and maxMid are NOT NULL longs; both start at 0 in a new object.
     */
    private long minMid;
    private long maxMid;
    /**
     * isRoam and isCurrent are int flags in NOT NULL columns, 0 in a new object.
     */
    private int isRoam;
    private int isCurrent;
    /**
     * NOT NULL long; this class fixes no unit.
     */
    private long talkDatetime;

    public int getEchatId() {
        return echatId;
    }

    public void setEchatId(int echatId) {
        this.echatId = echatId;
    }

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

    public int getChatId() {
        return chatId;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public String getTalkGroupId() {
        return talkGroupId;
    }

    public void setTalkGroupId(String talkGroupId) {
        this.talkGroupId = talkGroupId;
    }

    public String getPreTalkGroupId() {
        return preTalkGroupId;
    }

    public void setPreTalkGroupId(String preTalkGroupId) {
        this.preTalkGroupId = preTalkGroupId;
    }

    public long getMinMid() {
        return minMid;
    }

    public void setMinMid(long minMid) {
        this.minMid = minMid;
    }

    public long getMaxMid() {
        return maxMid;
    }

    public void setMaxMid(long maxMid) {
        this.maxMid = maxMid;
    }

    public int getIsRoam() {
        return isRoam;
    }

    public void setIsRoam(int isRoam) {
        this.isRoam = isRoam;
    }

    public int getIsCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(int isCurrent) {
        this.isCurrent = isCurrent;
    }

    public long getTalkDatetime() {
        return talkDatetime;
    }

    public void setTalkDatetime(long talkDatetime) {
        this.talkDatetime = talkDatetime;
    }
}
