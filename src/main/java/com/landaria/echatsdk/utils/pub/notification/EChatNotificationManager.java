/*
 * Keeps one notification manager per company id, each collecting up to ten recent push messages
 * and building an EChatNotification from them on demand. setPushData feeds the list, show sorts it
 * by timestamp and posts a notification, and cancel removes the last posted one and empties the
 * list. The list is shared with each built notification rather than copied.
 */
package com.landaria.echatsdk.utils.pub.notification;

import android.util.SparseArray;

import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.utils.ReflectUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class EChatNotificationManager {
    private static final SparseArray<EChatNotificationManager> instances = new SparseArray<>();
    private final ArrayList<EChatPushData> pushMessage;
    private Class<? extends EChatNotification> notificationClazz;
    private EChatNotification lastNotification;

    private EChatNotificationManager() {
        pushMessage = new ArrayList<>();
    }

    /**
     * Instances are created lazily under a class lock, with a second lookup inside the lock so two
     * racing callers end up with one instance.
     */
    public static EChatNotificationManager getInstance(int companyId) {
        EChatNotificationManager instance = instances.get(companyId);
        if (instance == null) {
            synchronized (EChatNotificationManager.class) {
                instance = instances.get(companyId);
                if (instance == null) {
                    instance = new EChatNotificationManager();
                    instances.append(companyId, instance);
                }
            }
        }


        return instance;
    }

    public EChatNotification getNotification() {
        // Returning null on an empty list keeps the notification constructor from failing on a
        // missing last element.
        if (pushMessage.size() <= 0) {
            return null;
        }
        // Ascending timestamps put the newest message last, which the notification uses as its
        // main data.
        Collections.sort(pushMessage, new Comparator<EChatPushData>() {
            @Override
            public int compare(EChatPushData o1, EChatPushData o2) {
                return Long.compare(o1.getTimestamp(), o2.getTimestamp());
            }
        });


        EChatNotification notification;

        // A custom subclass is created by reflection and needs a (Context, List) constructor.
        if (notificationClazz != null) {
            notification = ReflectUtils.reflect(notificationClazz).newInstance(EChatCore.getInstance().getContext(), pushMessage).get();
        } else {
            notification = new EChatNotification(EChatCore.getInstance().getContext(), pushMessage);
        }

        lastNotification = notification;
        return notification;
    }

    public EChatNotificationManager setPushData(EChatPushData pushData) {
        this.pushMessage.add(pushData);

        // The 11th message removes index 0, which is the oldest by timestamp only if
        // getNotification has sorted the list since.
        if (pushMessage.size() > 10) {
            pushMessage.remove(0);
        }
        return this;
    }


    public EChatNotificationManager show() {
        EChatNotification notification = getNotification();
        if (notification != null) {
            notification.show();
        }
        return this;
    }

    public EChatNotificationManager cancel() {
        // Cancelling uses the last built notification's company id; if nothing was built yet, only
        // the list is cleared.
        EChatNotification notification = lastNotification;
        if (notification != null) {
            notification.cancel();
        }

        pushMessage.clear();
        return this;
    }

    public EChatNotification getLastNotification() {
        return lastNotification;
    }

    /**
     * Returns the live list, so callers' changes affect the next notification.
     */
    public ArrayList<EChatPushData> getPushMessage() {
        return pushMessage;
    }

    public EChatNotificationManager setNotificationClass(Class<? extends EChatNotification> notificationClazz) {
        this.notificationClazz = notificationClazz;
        return this;
    }
}
