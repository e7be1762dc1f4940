/*
 * Process-wide registry that maps integer ids to callbacks. send moves to the main thread and
 * calls every callback registered for that id, in registration order. The map and lists are not
 * synchronized, so they rely on all access happening on that one thread.
 */
package com.landaria.echatsdk.core.utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Delivers SDK events by id to listeners on the main thread.
 */
public final class UiMessageUtils {
    private static final UiMessageUtils INSTANCE = new UiMessageUtils();
    private final Map<Integer, List<UiMessageCallback>> listeners = new HashMap<>();

    public interface UiMessageCallback {
        void handleMessage(int id, Object object);
    }

    private UiMessageUtils() {
    }

    public static UiMessageUtils getInstance() {
        return INSTANCE;
    }

    public void send(final int id, final Object object) {
        ThreadUtils.runOnUiThread(() -> {
            List<UiMessageCallback> callbacks = listeners.get(id);
            if (callbacks == null) return;
            // Iterates over a copy, so a callback may add or remove listeners during dispatch
            // without a ConcurrentModificationException.
            for (UiMessageCallback callback : new ArrayList<>(callbacks)) {
                callback.handleMessage(id, object);
            }
        });
    }

    /**
     * Called on the main thread, like the dispatch in send.
     */
    public void addListener(int id, UiMessageCallback callback) {
        List<UiMessageCallback> callbacks = listeners.get(id);
        if (callbacks == null) {
            callbacks = new ArrayList<>();
            listeners.put(id, callbacks);
        }
        // Duplicates are not checked, so a callback added twice gets each message twice, and
        // removeListener drops one occurrence per call.
        callbacks.add(callback);
    }

    public void removeListener(int id, UiMessageCallback callback) {
        List<UiMessageCallback> callbacks = listeners.get(id);
        if (callbacks != null) callbacks.remove(callback);
    }
}
