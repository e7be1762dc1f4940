/*
 * Provides the ongoing, low-priority notification that keeps a service in the foreground. It uses
 * its own foreground group and channel from string resources, with minimum importance and secret
 * lockscreen visibility. It must be shown through show(Service), which posts it with
 * startForeground, since the plain show() throws. The foreground id is static, so every instance
 * and both cancel methods use whatever id is set at the time of the call.
 */
package com.landaria.echatsdk.utils.pub.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.landaria.echatsdk.R;
import com.landaria.echatsdk.core.EChatConstants;

public class StaticNotification extends BaseNotification<BaseData> {
    /**
     * Defaults to the SDK constant; setForegroundId changes it for all later shows and cancels.
     */
    private static int foregroundId = EChatConstants.NF_FOREGROUND_ID;

    public StaticNotification(Context context) {
        super(context, new BaseData(
                context.getString(R.string.echat_notification_group_id),
                context.getString(R.string.echat_notification_group_name),
                context.getString(R.string.echat_notification_foreground_channel_id),
                context.getString(R.string.echat_notification_foreground_channel_name)
        ));
    }


    @Override
    public void configureChannel(NotificationChannel channel) {

        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        channel.setImportance(NotificationManager.IMPORTANCE_MIN);


    }


    @Override
    public void configureNotify(NotificationCompat.Builder mBuilder) {
        mBuilder
                .setOngoing(true)
                .setSmallIcon(getSmallIcon())
                .setContentTitle(getString(R.string.echat_notification_running_in_background))
                .setCategory(NotificationCompat.CATEGORY_SERVICE);
    }

    @Override
    public void show() {
        // Posting this notification needs a Service for startForeground, so the service overloads
        // must be used instead.
        throw new UnsupportedOperationException("u can't call me...");
    }

    public void cancel(Service service) {
        // A foreground service's notification cannot be cancelled by id alone, so the service
        // leaves the foreground first on every API level.
        service.stopForeground(true);

        manager.cancel(foregroundId);
    }

    public void show(Service service) {
        super.show();
        // A null title keeps the default "running in background" title.
        show(service, null);
    }

    public void show(Service service, String title) {
        super.show();
        // An empty or null title leaves the default title set in configureNotify.
        if (!TextUtils.isEmpty(title)) getBuilder().setContentTitle(title);
        Notification notification = getBuilder().build();
        service.startForeground(foregroundId, notification);
    }

    public void cancel() {
        // Cancels by id only, without taking the service out of the foreground.
        manager.cancel(foregroundId);
    }

    public static int getForegroundId() {
        return foregroundId;
    }

    public static void setForegroundId(int foregroundId) {
        StaticNotification.foregroundId = foregroundId;
    }

    @Override
    public String TAG() {
        return "EChat_Service";
    }
}
