/*
 * Holds one row of the messages table with plain getters and setters: the visitor, company and
 * talk the message belongs to, the server id, the et and mt texts, three maps kept as JSON, flags
 * and two times. Field names are also the JSON keys the chat page receives, so renaming one
 * changes what the page sees.
 */
package com.landaria.echatsdk.datalib.entity;

import java.util.Map;

/**
 * A stored chat message, table messages. Gson sends these field names to the chat page.
 */
public class ChatMessage {
    // Row id; 0 until stored.
    private long echatId;
    /**
     * Column names here are visitorId and companyId, while the talk column is talk_group_id.
     */
    private String visitorId;
    /**
     * An Integer here, while the other entities hold the company as a Long.
     */
    private Integer companyId;
    private String talkGroupId;
    // Server message id; null for a message not yet acknowledged.
    private Integer mid;
    private String et;
    private String mt;
    // Stored as JSON text through MessageConverter.
    private Map<String, Object> data;
    /**
     * Like data, each extra map is held in a TEXT column.
     */
    private Map<String, Object> h5Extra;
    private Map<String, Object> nativeExtra;
    /**
     * bridgeMsgId, clientFileId and identityKey are plain TEXT columns with no constraint.
     */
    private String bridgeMsgId;
    private String clientFileId;
    private String identityKey;
    // 1 once the chat page has been given the message.
    private int isForward;
    /**
     * NOT NULL in the table; a new object starts at 0.
     */
    private int sendStatus;
    // 0 hides the message from the chat page.
    private int show;
    /**
     * Both times are NOT NULL longs; this class fixes no unit for them.
     */
    private long updateTime;
    private long createTime;

    public long getEchatId() {
        return echatId;
    }

    public void setEchatId(long echatId) {
        this.echatId = echatId;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public String getTalkGroupId() {
        return talkGroupId;
    }

    public void setTalkGroupId(String talkGroupId) {
        this.talkGroupId = talkGroupId;
    }

    public Integer getMid() {
        return mid;
    }

    public void setMid(Integer mid) {
        this.mid = mid;
    }

    public String getEt() {
        return et;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public String getMt() {
        return mt;
    }

    public void setMt(String mt) {
        this.mt = mt;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public Map<String, Object> getH5Extra() {
        return h5Extra;
    }

    public void setH5Extra(Map<String, Object> h5Extra) {
        this.h5Extra = h5Extra;
    }

    public Map<String, Object> getNativeExtra() {
        return nativeExtra;
    }

    public void setNativeExtra(Map<String, Object> nativeExtra) {
        this.nativeExtra = nativeExtra;
    }

    public String getBridgeMsgId() {
        return bridgeMsgId;
    }

    public void setBridgeMsgId(String bridgeMsgId) {
        this.bridgeMsgId = bridgeMsgId;
    }

    public String getClientFileId() {
        return clientFileId;
    }

    public void setClientFileId(String clientFileId) {
        this.clientFileId = clientFileId;
    }

    public String getIdentityKey() {
        return identityKey;
    }

    public void setIdentityKey(String identityKey) {
        this.identityKey = identityKey;
    }

    public int getIsForward() {
        return isForward;
    }

    public void setIsForward(int isForward) {
        this.isForward = isForward;
    }

    public int getSendStatus() {
        return sendStatus;
    }

    public void setSendStatus(int sendStatus) {
        this.sendStatus = sendStatus;
    }

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
