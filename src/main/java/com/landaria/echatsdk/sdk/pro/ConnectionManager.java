/*
 * Owns the single CometD client for the current visitor. connect builds a Jetty HTTP client and a
 * long-polling BayeuxClient, then handshakes with the app id, token and visitor id. On success it
 * records whether roaming is offered and subscribes the visitor's channel through the dispatcher.
 * client, httpClient and subscribed form one connection state that connect and disconnect change
 * under the instance lock, and a stopped connection is torn down on a separate thread. isConnected
 * requires the subscription, while publish needs only a connected client.
 */
package com.landaria.echatsdk.sdk.pro;

import android.text.TextUtils;

import com.landaria.echatsdk.core.EChatConstants;
import com.landaria.echatsdk.core.EChatCore;
import com.landaria.echatsdk.core.EChatSDK;
import com.landaria.echatsdk.core.utils.LogUtils;
import com.landaria.echatsdk.logs.LogManager;
import com.landaria.echatsdk.logs.db.LogAction;
import com.landaria.echatsdk.logs.pub.LogContent;

import java.util.HashMap;
import java.util.Map;

import org.cometd.bayeux.Message;
import org.cometd.bayeux.client.ClientSession;
import org.cometd.bayeux.client.ClientSessionChannel;
import org.cometd.client.BayeuxClient;
import org.cometd.client.transport.LongPollingTransport;
import org.eclipse.jetty.client.HttpClient;
import org.eclipse.jetty.client.HttpProxy;
import org.eclipse.jetty.util.thread.QueuedThreadPool;

/**
 * The visitor's long-polling connection to the chat server. Data messages on the visitor's
 * channel go to the listener registered for their "mt", and to ChatMessageListener otherwise. A
 * failed handshake is logged once and closes the connection instead of retrying.
 */
public class ConnectionManager {
    private static final String TAG = "EChat_CM";
    /**
     * Kotlin-style access: ConnectionManager.Companion.getInstance().
     */
    public static final Companion Companion = new Companion();
    /**
     * Volatile for the double-checked locking in Companion.getInstance, so no thread sees a
     * half-built instance.
     */
    private static volatile ConnectionManager instance;

    /**
     * Filled only in the constructor and afterwards only read by the dispatcher; an mt with no
     * entry goes to chatMessageListener.
     */
    private final Map<Integer, BaseCometListener> listeners = new HashMap<>();
    private final BaseCometListener chatMessageListener = new ChatMessageListener();
    private HttpClient httpClient;
    private BayeuxClient client;
    /**
     * Only stored and returned here; nothing in this class reads it to decide whether to connect.
     */
    private volatile boolean keepConnection;
    /**
     * Set by the subscribe reply and cleared on disconnect; isConnected depends on it.
     */
    private volatile boolean subscribed;

    public static final class Companion {
        private Companion() {
        }

        public ConnectionManager getInstance() {
            if (instance == null) {
                synchronized (ConnectionManager.class) {
                    if (instance == null) {
                        instance = new ConnectionManager();
                    }
                }
            }
            return instance;
        }
    }

    private ConnectionManager() {
        listeners.put(10009, new CometMessageHandler());
        listeners.put(11002, new SdkVersionMessageListener());
    }

    private final ClientSessionChannel.MessageListener dispatcher = new ClientSessionChannel.MessageListener() {
        @Override
        public void onMessage(ClientSessionChannel channel, Message message) {
            Map<String, Object> data = message.getDataAsMap();
            // A message whose data is not a map is dropped.
            if (data == null) return;
            BaseCometListener listener = listeners.get(BaseCometListener.parseInt(data.get("mt")));
            (listener != null ? listener : chatMessageListener).onMessage(channel, message);
        }
    };

    /**
     * Starts the handshake unless a connection exists. Without a visitor id there is no channel
     * to listen on, so nothing starts.
     */
    public synchronized void connect() {
        final String visitorId = EChatCore.getInstance().getVisitorId();
        // A non-null client also covers a handshake still in progress, so repeated calls start
        // only one connection.
        if (client != null || TextUtils.isEmpty(visitorId)) return;
        try {
            QueuedThreadPool threadPool = new QueuedThreadPool();
            threadPool.setName("echat-comet");
            // Daemon threads do not keep the process alive on their own.
            threadPool.setDaemon(true);
            httpClient = new HttpClient();
            httpClient.setExecutor(threadPool);
            String proxyHost = System.getProperty("http.proxyHost");
            if (!TextUtils.isEmpty(proxyHost)) {
                // The proxy comes from the standard JVM properties; when http.proxyPort is not
                // set, port 80 is used.
                httpClient.getProxyConfiguration().getProxies().add(new HttpProxy(proxyHost, Integer.getInteger("http.proxyPort", 80)));
            }
            httpClient.start();
        } catch (Exception e) {
            LogUtils.eTag(TAG, "connection not started", e);
            // Left null so the next connect starts from nothing.
            httpClient = null;
            return;
        }
        final BayeuxClient bayeuxClient = new BayeuxClient(EChatConstants.COMET_URL, new LongPollingTransport(null, httpClient));
        // Assigned before the handshake starts, so a later connect returns early and disconnect
        // can find this client.
        client = bayeuxClient;
        EChatSDK sdk = EChatSDK.getInstance();
        Map<String, Object> ext = new HashMap<>();
        ext.put("appId", sdk.getAppId());
        ext.put("token", sdk.getToken());
        ext.put("visitorId", visitorId);
        Map<String, Object> template = new HashMap<>();
        template.put(Message.EXT_FIELD, ext);
        bayeuxClient.handshake(template, new ClientSession.MessageListener() {
            @Override
            public void onMessage(Message reply) {
                if (reply.isSuccessful()) {
                    Map<String, Object> replyExt = reply.getExt();
                    // Roaming is on only when the reply ext holds Boolean true; any other value
                    // turns it off.
                    ChatMessageManager.getInstance().setRoamingSupported(replyExt != null && Boolean.TRUE.equals(replyExt.get("roam")));
                    bayeuxClient.getChannel(EChatConstants.COMET_CHANNEL_PREFIX + visitorId).subscribe(dispatcher,
                            (ClientSession.MessageListener) subscribeReply -> subscribed = subscribeReply.isSuccessful());
                } else {
                    LogManager.getInstance().error(LogAction.WEBSOCKET_ERROR, new LogContent("handshake", "client", String.valueOf(reply)));
                    // Passing this client means a reply from an already replaced connection cannot
                    // close the newer one.
                    disconnect(bayeuxClient);
                }
            }
        });
    }

    public synchronized void disconnect() {
        if (client != null) disconnect(client);
    }

    public void reconnect() {
        disconnect();
        // disconnect clears client before its background stop finishes, so connect can start the
        // new connection at once.
        connect();
    }

    /**
     * True once the visitor's channel is subscribed on a live connection, so that answers to
     * what is published reach the visitor.
     */
    public boolean isConnected() {
        BayeuxClient current = client;
        // Reads client once, so both checks apply to the same instance.
        return current != null && current.isConnected() && subscribed;
    }

    /**
     * True while the foreground service holds the connection open.
     */
    public boolean isKeepConnection() {
        return keepConnection;
    }

    public void setKeepConnection(boolean keepConnection) {
        this.keepConnection = keepConnection;
    }

    /**
     * Sends a request to the server's service channel; dropped when not connected.
     */
    public void publish(Map<String, Object> data) {
        BayeuxClient current = client;
        // Checks only the transport, not subscribed, so a request can be sent before the visitor's
        // channel subscription has completed.
        if (current != null && current.isConnected()) {
            current.getChannel(EChatConstants.COMET_SERVICE_CHANNEL).publish(data);
        }
    }

    /**
     * Closes the given connection if it is still the current one. Stopping waits for the
     * disconnect, so it runs on its own thread rather than on a connection thread.
     */
    private synchronized void disconnect(final BayeuxClient bayeuxClient) {
        if (client != bayeuxClient) return;
        final HttpClient http = httpClient;
        client = null;
        // Cleared under the lock, so isConnected turns false before the old client has stopped.
        subscribed = false;
        httpClient = null;
        new Thread(() -> {
            try {
                // A client that never completed its handshake is aborted, which also cancels its
                // scheduled retry.
                if (bayeuxClient.isHandshook()) {
                    // Waits up to 1000 ms for the disconnect to complete.
                    bayeuxClient.disconnect(1000);
                } else {
                    bayeuxClient.abort();
                }
                // The HTTP client is stopped only after the Bayeux client, whose requests run on
                // it.
                http.stop();
            } catch (Exception e) {
                LogUtils.eTag(TAG, "disconnect", e);
            }
        }, "echat-disconnect").start();
    }
}
