/*
 * Keeps an in-process registry of receivers and their filters, which sendLocal reads on the main
 * looper; registering, unregistering and delivery all lock the same map, so they may be called
 * from any thread. A receiver stays in the map until unregisterLocal removes it.
 */
package com.elvetor.allchinabuy.util.resource;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.elvetor.allchinabuy.base.BaseApplication;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In-app broadcasts: receivers registered here get only intents sent through sendLocal, delivered
 * on the main looper.
 */
public class BroadcastUtil {

    /**
     * Insertion order sets delivery order; registering the same receiver again replaces its filter
     * but keeps its place.
     */
    private static final Map<BroadcastReceiver, IntentFilter> sReceivers = new LinkedHashMap<>();
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void registerLocal(BroadcastReceiver receiver, IntentFilter filter) {
        if (receiver == null || filter == null) {
            return;
        }
        synchronized (sReceivers) {
            sReceivers.put(receiver, filter);
        }
    }

    /**
     * A null or unknown receiver is ignored.
     */
    public static void unregisterLocal(BroadcastReceiver receiver) {
        if (receiver == null) {
            return;
        }
        synchronized (sReceivers) {
            sReceivers.remove(receiver);
        }
    }

    public static void sendLocal(final Intent intent) {
        // The task is posted even from the main thread, so sendLocal returns before any receiver
        // runs.
        sMainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Matches are copied out first so that onReceive runs without the lock held;
                // receivers can then register or unregister during delivery without a
                // ConcurrentModificationException.
                List<BroadcastReceiver> targets = new ArrayList<>();
                synchronized (sReceivers) {
                    for (Map.Entry<BroadcastReceiver, IntentFilter> entry : sReceivers.entrySet()) {
                        // match returns a negative code when the intent does not fit; the last
                        // argument is only the tag IntentFilter uses when it logs.
                        if (entry.getValue().match(intent.getAction(), intent.getType(), intent.getScheme(),
                                intent.getData(), intent.getCategories(), "BroadcastUtil") >= 0) {
                            targets.add(entry.getKey());
                        }
                    }
                }
                for (BroadcastReceiver receiver : targets) {
                    // A receiver unregistered by an earlier one in this round is skipped.
                    synchronized (sReceivers) {
                        if (!sReceivers.containsKey(receiver)) {
                            continue;
                        }
                    }
                    // Every receiver gets the BaseApplication context, not the sender's.
                    receiver.onReceive(BaseApplication.getContext(), intent);
                }
            }
        });
    }
}
