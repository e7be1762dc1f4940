/*
 * Carries one chat message's display values: its company id, title, text, unread count, an
 * optional sender image and its time. The group and channel come from string resources, so every
 * message shares the same channel whatever its company. All values are fixed at construction and
 * only read afterwards.
 */
package com.landaria.echatsdk.utils.pub.notification;

import android.content.Context;

import com.landaria.echatsdk.R;

/**
 * One chat message to notify about, posted in the SDK's message channel.
 */
public class EChatPushData extends BaseData {
    /**
     * Boxed, so it may be null; callers that unbox it must check first.
     */
    private final Long companyId;
    private final String title;
    private final String content;
    private final int unreadCount;
    private final String bigIconPath;
    private final long timestamp;

    public EChatPushData(Context context, Long companyId, String title, String content, int unreadCount,
                         String bigIconPath, long timestamp) {
        // The context is used only here, to resolve the four resource strings, and is not kept.
        super(context.getString(R.string.echat_notification_group_id),
                context.getString(R.string.echat_notification_group_name),
                context.getString(R.string.echat_notification_default_channel_id),
                context.getString(R.string.echat_notification_default_channel));
        this.companyId = companyId;
        this.title = title;
        this.content = content;
        this.unreadCount = unreadCount;
        this.bigIconPath = bigIconPath;
        this.timestamp = timestamp;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * A content:// or file:// image for the sender, or null.
     */
    public String getBigIconPath() {
        return bigIconPath;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
