/*
 * Wraps a context so subclasses can read resources and build a notification from their data. show
 * must run before getBuilder returns anything but null. On API 26 and above, show registers the
 * group and channel named by the data and lets the subclass tune the channel before it is created.
 * On every level it then creates a builder on that channel id and hands it to configureNotify.
 * Posting through manager is left to subclasses.
 */
package com.landaria.echatsdk.utils.pub.notification;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * Builds a notification in the channel and group of its data. show() prepares the channel (API
 * 26+) and the builder; subclasses post it.
 */
public abstract class BaseNotification<T extends BaseData> extends ContextWrapper {
    protected final NotificationManager manager;
    private final T data;
    /**
     * Null until show has run; each call to show replaces it with a fresh builder.
     */
    private NotificationCompat.Builder builder;

    public BaseNotification(Context context, T data) {
        super(context);
        this.data = data;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public T getData() {
        return data;
    }

    public NotificationCompat.Builder getBuilder() {
        return builder;
    }

    /**
     * The app's icon, or the platform's chat icon when the app has none.
     */
    public int getSmallIcon() {
        // The application icon is 0 when the manifest sets none, which is the case the fallback
        // covers.
        int icon = getApplicationInfo().icon;
        return icon != 0 ? icon : android.R.drawable.stat_notify_chat;
    }

    public void show() {
        if (Build.VERSION.SDK_INT >= 26) {
            // The platform treats a repeated id as an update of the existing group or channel, so
            // calling show for every notification adds no duplicates.
            manager.createNotificationChannelGroup(new NotificationChannelGroup(data.getGroupId(), data.getGroupName()));
            NotificationChannel channel = new NotificationChannel(data.getChannelId(), currentChannelName(), NotificationManager.IMPORTANCE_DEFAULT);
            channel.setGroup(data.getGroupId());
            // configureChannel has to run before the channel is registered, because the app cannot
            // change most channel settings afterwards.
            configureChannel(channel);
            manager.createNotificationChannel(channel);
        }
        // The builder is made on all API levels; below 26 NotificationCompat ignores the channel
        // id.
        builder = new NotificationCompat.Builder(this, data.getChannelId());
        configureNotify(builder);
    }

    /**
     * Only show reads this, when it creates the channel; a subclass can override it to give the
     * channel a different visible name.
     */
    public String currentChannelName() {
        return data.getChannelName();
    }

    public abstract String TAG();

    public abstract void configureChannel(NotificationChannel channel);

    public abstract void configureNotify(NotificationCompat.Builder builder);
}
