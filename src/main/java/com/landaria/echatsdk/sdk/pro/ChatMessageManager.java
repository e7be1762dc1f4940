/*
 * An eagerly created singleton that turns history actions into maps published on the connection's
 * service channel, and reads local pages through the repository and the database. Every request
 * map is built by request(), which always carries the action name and the current visitor id.
 * Requests are fire-and-forget: publish drops them while the connection is down, and replies are
 * not awaited here.
 */
package com.landaria.echatsdk.sdk.pro;

import com.landaria.echatsdk.core.EChatCore;

import java.util.HashMap;
import java.util.Map;

/**
 * History for the chat page. Local pages come from the message store; sync and roaming (older
 * history the server still holds) are requested over the connection, and their messages arrive
 * like any other and are stored by ChatMessageListener.
 */
public class ChatMessageManager {
    private static final ChatMessageManager INSTANCE = new ChatMessageManager();
    /**
     * Volatile because the handshake callback writes it on a connection thread while the page
     * reads it.
     */
    private volatile boolean roamingSupported;

    private ChatMessageManager() {
    }

    public static ChatMessageManager getInstance() {
        return INSTANCE;
    }

    /**
     * Set from the server's handshake reply.
     */
    public boolean isRoamingSupported() {
        return roamingSupported;
    }

    public void setRoamingSupported(boolean roamingSupported) {
        this.roamingSupported = roamingSupported;
    }

    public boolean isReady() {
        // True only after the visitor's channel subscription has succeeded, not merely after the
        // transport has connected.
        return ConnectionManager.Companion.getInstance().isConnected();
    }

    /**
     * Asks the server for the visitor's history it holds beyond the local store.
     */
    public void startRoaming() {
        // Carries only the action and the visitor id, because a null company, a null mid and a
        // zero count are left out of the map.
        ConnectionManager.Companion.getInstance().publish(request("roam", null, null, 0));
    }

    /**
     * The local page below mid. When it is short of count, the older messages are requested from
     * the server.
     */
    public String getRoamingMessages(String visitorId, Long companyId, Long mid, int selectCount) {
        Integer localCount = EChatCore.getInstance().getChatMessageRepository()
                .countMessagesInMidRange(visitorId, companyId, 0L, mid);
        // A null count is treated as too few. For example, selectCount 20 with 12 local messages
        // below mid publishes a roam request for 20.
        if (localCount == null || localCount < selectCount) {
            Map<String, Object> request = request("roam", companyId, mid, selectCount);
            // Replaces the core's current visitor id, which request() put in, with the caller's.
            request.put("visitorId", visitorId);
            ConnectionManager.Companion.getInstance().publish(request);
        }
        // Returns the local page at once; roamed messages arrive later through ChatMessageListener
        // and need another read.
        return getLocalMessages(visitorId, companyId, mid, selectCount);
    }

    /**
     * The forwardHistoryMessage JSON for a page of stored messages, built in one transaction as
     * for the non-roaming path.
     */
    public String getLocalMessages(String visitorId, Long companyId, Long mid, int selectCount) {
        return EChatCore.getInstance().getDatabase().runInTransaction(
                new ForwardHistoryCallable(new ForwardHistoryTask(null, mid, visitorId, companyId, selectCount)));
    }

    /**
     * Requests the messages newer than the latest stored one. Returns false when there is no
     * connection: a reconnect is started and the page should show it is loading.
     */
    public boolean retrySync() {
        ConnectionManager connectionManager = ConnectionManager.Companion.getInstance();
        if (!connectionManager.isConnected()) {
            connectionManager.reconnect();
            return false;
        }
        Map<String, Object> request = request("sync", null, null, 0);
        // The newest create time stored for this visitor, across all companies; the boxed result
        // is sent as it is, even when null.
        request.put("createTime", EChatCore.getInstance().getChatMessageRepository()
                .getMaxCreateTime(EChatCore.getInstance().getVisitorId()));
        connectionManager.publish(request);
        return true;
    }

    /**
     * Optional fields are added only when set: companyId and mid when non-null, and count when
     * positive.
     */
    private static Map<String, Object> request(String action, Long companyId, Long mid, int count) {
        Map<String, Object> request = new HashMap<>();
        request.put("action", action);
        request.put("visitorId", EChatCore.getInstance().getVisitorId());
        if (companyId != null) request.put("companyId", companyId);
        if (mid != null) request.put("mid", mid);
        if (count > 0) request.put("count", count);
        return request;
    }
}
