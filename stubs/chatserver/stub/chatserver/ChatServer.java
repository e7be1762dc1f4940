/*
 * Stands in for the chat service's server, which can't be had here: the CometD (Bayeux 1.0)
 * long-polling endpoint that the chat SDK's ConnectionManager talks to, the chat page, and the
 * page bundle with its version that H5ResAutoUpdateUtils reads. It is served by the backend
 * stand-in's HTTP server (Backend.start attaches it), so the SDK reaches its plain-http host
 * through the same proxy setting. Its settings are the seed's "chatServer"; it keeps the
 * conversations in memory.
 */
package stub.chatserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * A visitor's session subscribes to its own channel, /echat/VISITOR_ID; data messages for it
 * arrive with the answer to its held /meta/connect. Requests the SDK publishes on /service/echat
 * ("sync": messages newer than createTime; "roam": up to count messages below mid) are answered
 * on the visitor's channel from the stored conversation. Notices carry "mt": 10009 (connection
 * control; type 7 and 8 say the app's id or token is not the registered one, 12 asks to
 * reconnect) and 11002 (a new page bundle).
 */
public class ChatServer {
    public static final String PAGE = "stubs/chatserver/chat.html";
    private static final String VISITOR_CHANNEL = "/echat/";
    private static final String SERVICE_CHANNEL = "/service/echat";
    /**
     * How long a /meta/connect is held when nothing is waiting for its client.
     */
    private static final long HOLD_MS = 5000;

    private static final Map<String, Session> sessions = new HashMap<>();
    /**
     * Visitor id to the conversation, oldest first.
     */
    private static final Map<String, List<JSONObject>> conversations = new HashMap<>();
    private static JSONObject settings;
    private static int bundleVersion;
    private static String lastVisitor;

    private static final class Session {
        final String clientId = UUID.randomUUID().toString();
        final String visitorId;
        /**
         * The 10009 notice owed for a wrong app id or token, or null.
         */
        final JSONObject configNotice;
        final List<JSONObject> queue = new ArrayList<>();
        volatile boolean subscribed;
        boolean open = true;

        Session(String visitorId, JSONObject configNotice) {
            this.visitorId = visitorId;
            this.configNotice = configNotice;
        }

        synchronized void deliver(JSONObject data) {
            JSONObject message = new JSONObject(true);
            message.put("channel", VISITOR_CHANNEL + visitorId);
            message.put("data", data);
            queue.add(message);
            notifyAll();
        }

        /**
         * The waiting messages; with none, waits up to holdMs for some.
         */
        synchronized List<JSONObject> take(long holdMs) {
            long end = System.currentTimeMillis() + holdMs;
            while (queue.isEmpty() && open && System.currentTimeMillis() < end) {
                try {
                    wait(Math.max(1, end - System.currentTimeMillis()));
                } catch (InterruptedException e) {
                    break;
                }
            }
            List<JSONObject> out = new ArrayList<>(queue);
            queue.clear();
            return out;
        }

        synchronized void close() {
            open = false;
            notifyAll();
        }
    }

    /**
     * Serves the chat paths on the backend's server, starting with no sessions or conversations.
     */
    public static synchronized void attach(HttpServer server, JSONObject chatServerSettings) {
        settings = chatServerSettings;
        bundleVersion = settings.getIntValue("bundleVersion");
        sessions.clear();
        conversations.clear();
        lastVisitor = null;
        server.createContext("/cometd", ChatServer::bayeux);
        server.createContext("/visitor/chat.html", exchange -> send(exchange, 200, "text/html; charset=utf-8", Files.readAllBytes(Path.of(PAGE))));
        server.createContext("/sdk/h5/", ChatServer::bundle);
    }

    /**
     * The staff member writes to the visitor who last connected: the message joins the
     * conversation and goes to the visitor's channel. Null when no visitor ever connected.
     */
    public static synchronized JSONObject staff(String text) {
        if (lastVisitor == null) {
            return null;
        }
        List<JSONObject> conversation = conversations.computeIfAbsent(lastVisitor, v -> new ArrayList<>());
        JSONObject content = new JSONObject(true);
        content.put("content", text);
        content.put("staffName", settings.getString("staffName"));
        JSONObject message = new JSONObject(true);
        message.put("mt", "text");
        message.put("mid", conversation.size() + 1);
        message.put("visitorId", lastVisitor);
        message.put("companyId", settings.getIntValue("companyId"));
        message.put("talk_group_id", settings.getIntValue("companyId") + "-" + lastVisitor);
        message.put("createTime", System.currentTimeMillis());
        message.put("data", content);
        conversation.add(message);
        publish(lastVisitor, message);
        return message;
    }

    /**
     * A new page bundle: its version goes up and every visitor is told to fetch it.
     */
    public static synchronized void releaseBundle() {
        bundleVersion++;
        JSONObject notice = new JSONObject(true);
        notice.put("mt", 11002);
        notice.put("sdkHtmlVersion", version());
        notice.put("forceUpdate", 1);
        publishToAll(notice);
    }

    /**
     * Asks every connected visitor to connect again (10009 type 12).
     */
    public static synchronized void askToReconnect() {
        JSONObject notice = new JSONObject(true);
        notice.put("mt", 10009);
        notice.put("type", 12);
        publishToAll(notice);
    }

    private static String version() {
        return "1.0." + bundleVersion;
    }

    private static void publishToAll(JSONObject data) {
        for (Session session : sessions.values()) {
            if (session.subscribed) {
                session.deliver(data);
            }
        }
    }

    private static void publish(String visitorId, JSONObject data) {
        for (Session session : sessions.values()) {
            if (session.subscribed && session.visitorId.equals(visitorId)) {
                session.deliver(data);
            }
        }
    }

    private static void bayeux(HttpExchange exchange) throws IOException {
        JSONArray replies = new JSONArray();
        try {
            for (Object message : JSON.parseArray(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8))) {
                replies.addAll(handle((JSONObject) message));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, "text/plain", ("Not a Bayeux message: " + e).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "application/json; charset=utf-8", replies.toJSONString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The replies to one message, with the data messages a connect takes along before its reply.
     */
    private static List<JSONObject> handle(JSONObject message) {
        String channel = message.getString("channel");
        JSONObject reply = new JSONObject(true);
        reply.put("channel", channel);
        if (message.containsKey("id")) {
            reply.put("id", message.get("id"));
        }
        Session session;
        synchronized (ChatServer.class) {
            if ("/meta/handshake".equals(channel)) {
                return Collections.singletonList(handshake(message.getJSONObject("ext"), reply));
            }
            session = sessions.get(message.getString("clientId"));
        }
        if (session == null) {
            reply.put("successful", false);
            reply.put("error", "402::Unknown client");
            reply.put("advice", advice("handshake"));
            return Collections.singletonList(reply);
        }
        reply.put("successful", true);
        switch (channel) {
            case "/meta/connect": {
                JSONObject advice = message.getJSONObject("advice");
                List<JSONObject> out = session.take(advice != null && advice.getLongValue("timeout") == 0 ? 0 : HOLD_MS);
                reply.put("advice", advice("retry"));
                out.add(reply);
                return out;
            }
            case "/meta/subscribe":
                subscribe(session, message.getString("subscription"), reply);
                break;
            case "/meta/unsubscribe":
                session.subscribed = false;
                reply.put("subscription", message.getString("subscription"));
                break;
            case "/meta/disconnect":
                synchronized (ChatServer.class) {
                    sessions.remove(session.clientId);
                }
                session.close();
                break;
            case SERVICE_CHANNEL:
                answer(session, message.getJSONObject("data"));
                break;
            default:
                reply.put("successful", false);
                reply.put("error", "403::Publish denied");
        }
        return Collections.singletonList(reply);
    }

    /**
     * A session for the visitor named in the handshake's ext; the app is checked against the
     * registered one when its channel is subscribed.
     */
    private static JSONObject handshake(JSONObject ext, JSONObject reply) {
        String visitorId = ext == null ? null : ext.getString("visitorId");
        if (visitorId == null || visitorId.isEmpty()) {
            reply.put("successful", false);
            reply.put("error", "403::No visitor");
            reply.put("advice", advice("none"));
            return reply;
        }
        JSONObject configNotice = null;
        if (!settings.getString("appId").equals(ext.getString("appId"))) {
            configNotice = configNotice(7, "Unknown appId " + ext.getString("appId"));
        } else if (!settings.getString("token").equals(ext.getString("token"))) {
            configNotice = configNotice(8, "Wrong token for appId " + ext.getString("appId"));
        }
        Session session = new Session(visitorId, configNotice);
        sessions.put(session.clientId, session);
        lastVisitor = visitorId;
        JSONObject replyExt = new JSONObject();
        replyExt.put("roam", true);
        reply.put("successful", true);
        reply.put("clientId", session.clientId);
        reply.put("version", "1.0");
        reply.put("supportedConnectionTypes", Collections.singletonList("long-polling"));
        reply.put("advice", advice("retry"));
        reply.put("ext", replyExt);
        return reply;
    }

    private static JSONObject configNotice(int type, String msg) {
        JSONObject notice = new JSONObject(true);
        notice.put("mt", 10009);
        notice.put("type", type);
        notice.put("msg", msg);
        return notice;
    }

    /**
     * A visitor may subscribe to its own channel only.
     */
    private static void subscribe(Session session, String subscription, JSONObject reply) {
        reply.put("subscription", subscription);
        if (!(VISITOR_CHANNEL + session.visitorId).equals(subscription)) {
            reply.put("successful", false);
            reply.put("error", "403::Not your channel");
            return;
        }
        session.subscribed = true;
        if (session.configNotice != null) {
            session.deliver(session.configNotice);
        }
    }

    private static synchronized void answer(Session session, JSONObject request) {
        List<JSONObject> conversation = conversations.getOrDefault(session.visitorId, Collections.emptyList());
        String action = request == null ? "" : request.getString("action");
        List<JSONObject> found = new ArrayList<>();
        if ("sync".equals(action)) {
            Long since = request.getLong("createTime");
            for (JSONObject message : conversation) {
                if (since == null || message.getLongValue("createTime") > since) {
                    found.add(message);
                }
            }
        } else if ("roam".equals(action)) {
            Integer mid = request.getInteger("mid");
            Integer companyId = request.getInteger("companyId");
            for (JSONObject message : conversation) {
                if ((mid == null || message.getIntValue("mid") < mid)
                        && (companyId == null || companyId == message.getIntValue("companyId"))) {
                    found.add(message);
                }
            }
            int count = request.getIntValue("count");
            if (count > 0 && found.size() > count) {
                found = found.subList(found.size() - count, found.size());
            }
        }
        for (JSONObject message : found) {
            session.deliver(message);
        }
    }

    private static JSONObject advice(String reconnect) {
        JSONObject advice = new JSONObject(true);
        advice.put("reconnect", reconnect);
        advice.put("interval", 0);
        advice.put("timeout", HOLD_MS);
        return advice;
    }

    /**
     * /sdk/h5/version names the current bundle, {"version", "url"}; the url serves it as a zip
     * holding the chat page as index.html.
     */
    private static void bundle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String version;
        synchronized (ChatServer.class) {
            version = version();
        }
        String zipName = "/sdk/h5/bundle-" + version + ".zip";
        if (path.equals("/sdk/h5/version")) {
            JSONObject info = new JSONObject(true);
            info.put("version", version);
            info.put("url", "http://" + exchange.getRequestHeaders().getFirst("Host") + zipName);
            send(exchange, 200, "application/json; charset=utf-8", info.toJSONString().getBytes(StandardCharsets.UTF_8));
        } else if (path.equals(zipName)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("index.html"));
                zip.write(Files.readAllBytes(Path.of(PAGE)));
                zip.closeEntry();
            }
            send(exchange, 200, "application/zip", bytes.toByteArray());
        } else {
            send(exchange, 404, "text/plain", ("No such bundle: " + path).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
