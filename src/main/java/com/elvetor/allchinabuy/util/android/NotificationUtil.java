/*
 * Asks the system, through NotificationManagerCompat, whether notifications for this app are
 * switched on.
 */
package com.elvetor.allchinabuy.util.android;

import androidx.core.app.NotificationManagerCompat;

import com.elvetor.allchinabuy.base.BaseApplication;

public class NotificationUtil {

    /**
     * Whether the user lets this app post notifications.
     */
    public static boolean checkNotificationPushStatus() {
        return NotificationManagerCompat.from(BaseApplication.getContext()).areNotificationsEnabled();
    }
}
