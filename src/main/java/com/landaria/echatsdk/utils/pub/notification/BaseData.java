/*
 * Holds the four fixed strings that BaseNotification.show reads: the group id and name and the
 * channel id and name. show uses them to register a group and a channel, then to pick the channel
 * the builder posts into.
 */
package com.landaria.echatsdk.utils.pub.notification;

/**
 * Notification group and channel a notification is posted in.
 */
public class BaseData {
    private final String groupId;
    private final String groupName;
    /**
     * The channel id is both the id of the channel created on API 26+ and the channel the builder
     * targets, so data objects with equal ids share one channel.
     */
    private final String channelId;
    private final String channelName;

    public BaseData(String groupId, String groupName, String channelId, String channelName) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.channelId = channelId;
        this.channelName = channelName;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getChannelName() {
        return channelName;
    }
}
