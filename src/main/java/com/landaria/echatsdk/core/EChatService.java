/*
 * Android service whose lifetime brackets the shared ConnectionManager. onCreate shows a
 * persistent notification and turns on keep-connection before connecting, and onDestroy undoes the
 * same steps in reverse order. Nothing binds to it, and start commands carry no work.
 */
package com.landaria.echatsdk.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.landaria.echatsdk.sdk.pro.ConnectionManager;
import com.landaria.echatsdk.utils.pub.notification.StaticNotification;

/**
 * Foreground service in the chat process that keeps the connection open while the chat is not
 * showing.
 */
public class EChatService extends Service {
    private StaticNotification notification;

    @Override
    public void onCreate() {
        super.onCreate();
        notification = new StaticNotification(this);
        notification.show(this);
        ConnectionManager connectionManager = ConnectionManager.Companion.getInstance();
        connectionManager.setKeepConnection(true);
        connectionManager.connect();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it; the intent may
        // then be null, which is harmless because it is not read.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        ConnectionManager connectionManager = ConnectionManager.Companion.getInstance();
        connectionManager.setKeepConnection(false);
        connectionManager.disconnect();
        notification.cancel(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
