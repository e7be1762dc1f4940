/*
 * Holds one key and value of chat page settings for a visitor and company, a config_message row
 * with plain getters and setters.
 */
package com.landaria.echatsdk.datalib.entity;

/**
 * A configuration entry for the chat page of a visitor and company, table config_message.
 */
public class ConfigMessage {
    /**
     * Autoincrement row id; 0 in a new object.
     */
    private long echatId;
    private String visitorId;
    private Long companyId;
    /**
     * The table puts no unique constraint on key, so the same key may appear in several rows, even
     * for one visitor and company.
     */
    private String key;
    private String value;
    // 1 once the chat page has been given the entry.
    private int isForward;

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

    public Long getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getIsForward() {
        return isForward;
    }

    public void setIsForward(int isForward) {
        this.isForward = isForward;
    }
}
