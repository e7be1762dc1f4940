/*
 * Bean for a visitor event card. Its fields are only set here, through one plain setter per field,
 * with no validation or other logic.
 */
package com.landaria.echatsdk.core.model;

/**
 * A visitor event card (for example a goods card) shown in the chat.
 */
public class VisEvt {
    private String title;
    private String content;
    private String eventId;
    private String imageUrl;
    private String urlForStaff;
    private String memo;
    /**
     * 1: everyone sees it; 2: staff only.
     */
    private int visibility;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrlForStaff(String urlForStaff) {
        this.urlForStaff = urlForStaff;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }
}
